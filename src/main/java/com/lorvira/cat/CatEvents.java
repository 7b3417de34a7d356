/*
 * Each time the server loads an entity, a cat gets personality data if it has none and has its
 * max-health base set from its tame state, then is healed to that maximum. The private changeTrust
 * helper adjusts trust only for cats that already have data.
 */
package com.lorvira.cat;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.feline.Cat;

/**
 * Katzen Events
 * Setzt Persönlichkeit und Lebenspunkte, wenn eine Katze geladen wird
 */

public class CatEvents {

    public static void initialize() {
        ServerEntityEvents.ENTITY_LOAD.register((Entity entity, ServerLevel world) -> {
            if (entity instanceof Cat cat) {
                // Attaches random data only when none is stored; the returned record is not used
                // here.
                cat.getAttachedOrSet(CatAttachments.PERSONALITY, CatPersonalityData.random());

                AttributeInstance health = cat.getAttribute(Attributes.MAX_HEALTH);
                if (health != null) {
                    if (cat.isTame()) {
                        health.setBaseValue(100.0);
                    } else {
                        health.setBaseValue(40.0);
                    }
                    // Health is set to the full maximum on every load, so an injured cat is healed
                    // whenever it loads; getValue includes attribute modifiers on top of the base.
                    cat.setHealth((float) health.getValue());
                }

            }
        });
    }

    private static void changeTrust(Cat cat, int amount) {
        CatPersonalityData oldData = cat.getAttached(CatAttachments.PERSONALITY);
        // Unlike CatData, this creates no data; a cat without an attachment stays unchanged.
        if (oldData == null) return;

        // Trust 95 with an amount of 10 gives 105, which is stored as 100.
        int newTrust = Math.clamp(oldData.trust() + amount, 0, 100);
        CatPersonalityData newData = new CatPersonalityData(
                oldData.personality(),
                newTrust,
                oldData.mood(),
                oldData.energy(),
                oldData.intelligence(),
                oldData.likesDogs()
        );
        cat.setAttached(CatAttachments.PERSONALITY, newData);
    }

}
