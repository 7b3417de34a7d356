/*
 * Applies the mouse fur armor bonuses on the server. After every server tick, each player in each
 * level has two attribute modifiers synced with what they wear: the boots add movement speed and
 * the chestplate shrinks the player. A full set makes untamed cats within a box of 16 blocks
 * target the player. A separate damage listener cancels fall damage for helmet wearers who fell 5
 * blocks or less. Each modifier has a fixed id, so checking for that id lets a modifier be added
 * only once and removed only once.
 */
package com.lorvira;

import java.util.List;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.item.Item;

public class MouseFurArmorEffects {

    /**
     * With ADD_MULTIPLIED_BASE the bonus is 0.10 times the base speed. A player's base of 0.1
     * gains 0.01, which makes them 10% faster.
     */
    private static final double SPEED_BONUS = 0.10;
    private static final Identifier SPEED_MODIFIER_ID = Identifier.fromNamespaceAndPath("better-cats", "mouse_fur_speed");
    /**
     * With ADD_VALUE the default scale of 1.0 becomes 0.5, which halves the player's size.
     */
    private static final double SCALE_BONUS = -0.5;
    private static final Identifier SCALE_MODIFIER_ID = Identifier.fromNamespaceAndPath("better-cats", "mouse_fur_scale");

    /**
     * Both listeners are subscribed each time this runs, so it should be called only once.
     */
    public static void initialize() {

        // --- MAIN LOGIC LOOP ---
        ServerTickEvents.END_SERVER_TICK.register(server -> {

            // Get all active worlds on the server
            for (ServerLevel level : server.getAllLevels()) {

                // Get all players currently in this world
                for (ServerPlayer player : level.players()) {
                    // The three updates are independent of each other, so each piece's effect
                    // follows only its own slot.
                    updateSpeed(player);
                    updateScale(player);
                    updateCatAggression(player); // Aggro Cats when wearing set
                }
            }
        });

        // --- NO FALL DAMAGE LOGIC (<= 5 Blocks) ---
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            // Non-player entities fall through to the final return true and always take damage
            // normally.
            if (entity instanceof ServerPlayer player) {

                // If not wearing helmet, standard damage applies
                if (!isWearing(player, EquipmentSlot.HEAD, ModBlockItems.MOUSE_FUR_HELMET)) {
                    return true;
                }

                // Check if damage is Fall Damage
                if (source.is(DamageTypeTags.IS_FALL)) {
                    // If falling 5 blocks or less, cancel damage (return false)
                    if (player.fallDistance <= 5.0) {
                        // Returning false cancels the damage entirely. A 4.5-block fall does no
                        // damage, while a 6-block fall does its full normal damage with no
                        // reduction.
                        return false;
                    }
                }
            }
            return true;
        });
    }

    private static void updateSpeed(ServerPlayer player) {
        AttributeInstance speedAttr = player.getAttribute(Attributes.MOVEMENT_SPEED);
        // If the player has no speed attribute instance there is nothing to change.
        if (speedAttr == null) return;

        boolean hasBoots = isWearing(player, EquipmentSlot.FEET, ModBlockItems.MOUSE_FUR_BOOTS);
        // Looking the modifier up by its id shows whether it is already applied. The modifier is
        // permanent and saved with the player, so after a reload it is found here and not added a
        // second time.
        AttributeModifier existingMod = speedAttr.getModifier(SPEED_MODIFIER_ID);

        // The null check keeps a second modifier with the same id from being added every tick
        // while the boots are worn.
        if (hasBoots && existingMod == null) {
            // Apply Speed Modifier
            speedAttr.addPermanentModifier(new AttributeModifier(
                    SPEED_MODIFIER_ID,
                    SPEED_BONUS,
                    AttributeModifier.Operation.ADD_MULTIPLIED_BASE
            ));
        }
        else if (!hasBoots && existingMod != null) {
            // Remove Speed Modifier
            speedAttr.removeModifier(SPEED_MODIFIER_ID);
        }
    }

    private static void updateScale(ServerPlayer player) {
        AttributeInstance scaleAttr = player.getAttribute(Attributes.SCALE);
        if (scaleAttr == null) return;

        boolean hasChestplate = isWearing(player, EquipmentSlot.CHEST, ModBlockItems.MOUSE_FUR_CHESTPLATE);
        AttributeModifier existingMod = scaleAttr.getModifier(SCALE_MODIFIER_ID);

        // This works like the speed case: the modifier is added on the first tick with the
        // chestplate on and removed on the first tick without it.
        if (hasChestplate && existingMod == null) {
            scaleAttr.addPermanentModifier(new AttributeModifier(
                    SCALE_MODIFIER_ID,
                    SCALE_BONUS,
                    AttributeModifier.Operation.ADD_VALUE
            ));
        }
        else if (!hasChestplate && existingMod != null) {
            scaleAttr.removeModifier(SCALE_MODIFIER_ID);
        }
    }

    private static void updateCatAggression(ServerPlayer player) {
        // The && chain stops at the first slot that fails, so the later slots are checked only
        // while the earlier pieces match.
        boolean fullSet = isWearing(player, EquipmentSlot.HEAD, ModBlockItems.MOUSE_FUR_HELMET) &&
                isWearing(player, EquipmentSlot.CHEST, ModBlockItems.MOUSE_FUR_CHESTPLATE) &&
                isWearing(player, EquipmentSlot.LEGS, ModBlockItems.MOUSE_FUR_LEGGINGS) &&
                isWearing(player, EquipmentSlot.FEET, ModBlockItems.MOUSE_FUR_BOOTS);

        // inflate grows the player's box by 16 on every axis, so the search covers a cube rather
        // than a sphere.
        if (fullSet) {
            // Logic: If player is wearing Full Mouse Fur Set, all nearby untamed cats get angry
            double radius = 16.0;

            // Find all cats within 16 blocks
            List<Cat> nearbyCats = player.level().getEntitiesOfClass(
                    Cat.class,
                    player.getBoundingBox().inflate(radius)
            );

            for (Cat cat : nearbyCats) {
                // Tamed cats are skipped. Untamed cats get the player as their target again on
                // every tick while the full set stays on.
                if (!cat.isTame()) {
                    cat.setTarget(player);
                }
            }
        }
    }

    // Helper to check if a specific slot matches a specific item
    private static boolean isWearing(ServerPlayer player, EquipmentSlot slot, Item item) {
        // is compares only the item type, so an empty slot or a different item gives false
        // whatever its damage or components.
        return player.getItemBySlot(slot).is(item);
    }
}
