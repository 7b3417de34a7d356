/*
 * Lets a player feed a cat by using either cat food item on it. On the server the cat heals, heart
 * particles appear, a sound matching the food plays, and outside creative mode one item is used
 * up. Other entities or held items return PASS, so normal interaction goes on.
 */
package com.lorvira;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.item.ItemStack;

public class CatFoodInteraction {

    public static void initialize() {

        UseEntityCallback.EVENT.register((player, level, hand, entity, hitResult) -> {

            if (!(entity instanceof Cat cat)) return InteractionResult.PASS;

            ItemStack held = player.getItemInHand(hand);

            if (!held.is(ModBlockItems.TROCKENFUTTER) && !held.is(ModBlockItems.NASSFUTTER)) {
                return InteractionResult.PASS;
            }

            // The client side only returns SUCCESS so the hand swings. All effects happen on the
            // server, which is also why the ServerLevel cast below holds.
            if (!level.isClientSide()) {
                // Heilbetrag je nach Futter (Nassfutter heilt mehr)
                if (held.is(ModBlockItems.TROCKENFUTTER)) {
                    cat.heal(4f);   // 2 Herzen
                } else if (held.is(ModBlockItems.NASSFUTTER)) {
                    cat.heal(9f);   // 4.5 Herzen
                }

                // Herz-Partikel sprühen
                ServerLevel serverLevel = (ServerLevel)cat.level();
                // Five hearts with a spread of 0.3 on each axis, centered 0.8 above the cat's
                // feet, with particle speed 0.05.
                serverLevel.sendParticles(
                        ParticleTypes.HEART,
                        cat.getX(), cat.getY() + 0.8, cat.getZ(),
                        5,
                        0.3, 0.3, 0.3,
                        0.05
                );

                // Katzen-Sound
                float pitch = 0.8f + level.getRandom().nextFloat() * 0.4f; // leichte Variation
                // The pitch computed above falls between 0.8 and 1.2, so repeated feeding does not
                // sound identical.
                if (held.is(ModBlockItems.TROCKENFUTTER)) {
                    cat.playSound(BetterCats.CAT_EAT_DRY_FOOD, 1.0f, pitch);
                } else if (held.is(ModBlockItems.NASSFUTTER)) {
                    cat.playSound(SoundEvents.GENERIC_EAT.value(), 1.0f, pitch);
                }

                // Item verbrauchen
                if (!player.getAbilities().instabuild) {
                    held.shrink(1);
                }

                return InteractionResult.SUCCESS;
            }

            return InteractionResult.SUCCESS;
        });

    }
}
