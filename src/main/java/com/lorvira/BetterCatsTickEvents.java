package com.lorvira;

import com.lorvira.catbrain.Routine;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.world.entity.animal.feline.Cat;

/**
 * Runs the cat routine once per server tick for every cat passed to addCat.
 */
public class BetterCatsTickEvents {

    // HashSet speichert alle registrierten Katzen
    private static final Set<Cat> cats = new HashSet<>();

    public static void register() {

        // Dead cats stay in the set but are skipped until removeCat drops them.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (Cat cat : cats) {
                if (cat.isAlive()) {
                    Routine.check(cat);
                }
            }
        });
    }

    /**
     * Adding the same cat twice keeps only one entry.
     */
    public static void addCat(Cat cat) {
        cats.add(cat);
    }

    public static void removeCat(Cat cat) {
        cats.remove(cat);
    }
}
