/*
 * After any cat dies, tamed or not, this kills the player that the damage source names as
 * responsible; other causes do nothing.
 */
package com.lorvira;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.animal.feline.Cat;

public class CatDeathPunishment {

    public static void initialize() {

        ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {

            // Nur Katzen
            if (!(entity instanceof Cat)) {
                return;
            }

            // getEntity gives the responsible entity rather than the direct one, so a player who
            // shoots the cat with an arrow also counts.
            var sourceEntity = damageSource.getEntity();

            // Nur Spieler treffen
            if (sourceEntity instanceof ServerPlayer player) {

                // Spieler töten
                player.kill(player.level());

            }

        });

    }

}
