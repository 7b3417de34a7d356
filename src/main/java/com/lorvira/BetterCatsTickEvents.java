/*
 * Keeps a set of the cats loaded into server levels, adding each on entity load and removing it on
 * unload. At the end of every server tick it runs Routine.check on each living cat in the set,
 * then CatsEvents.tick once.
 */
package com.lorvira;

import com.lorvira.catbrain.CatsEvents;
import com.lorvira.catbrain.Routine;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.world.entity.animal.feline.Cat;

public class BetterCatsTickEvents {

    // HashSet speichert alle registrierten Katzen
    private static final Set<Cat> cats = new HashSet<>();

    public static void register() {

        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (Cat cat : cats) {
                // A dead cat stays in the set until its unload event arrives, so this check skips
                // it in the meantime.
                if (cat.isAlive()) {
                    Routine.check(cat);
                }
            }
            CatsEvents.tick();
        });

        // Cats join the routine when they load into a server level and leave it when they unload.
        ServerEntityEvents.ENTITY_LOAD.register((entity, level) -> {
            if (entity instanceof Cat cat) addCat(cat);
        });
        ServerEntityEvents.ENTITY_UNLOAD.register((entity, level) -> {
            if (entity instanceof Cat cat) removeCat(cat);
        });
    }

    public static void addCat(Cat cat) {
        cats.add(cat);
    }

    public static void removeCat(Cat cat) {
        cats.remove(cat);
    }
}
