/*
 * Lets a player use the wand on a cat. The server runs the cat's play reaction and wears the wand
 * down by one point, and both sides report the use as handled.
 */
package com.lorvira;

import com.lorvira.catbrain.CatsEvents;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * The mouse wand. Used on a cat it plays with the cat and loses one point of durability.
 */
public class MausstabItem extends Item {

    public MausstabItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity entity, InteractionHand hand) {
        // Any entity other than a cat returns PASS, so the item does nothing to it and the
        // interaction is left to other handling.
        if (!(entity instanceof Cat cat)) return InteractionResult.PASS;

        if (!player.level().isClientSide()) {
            CatsEvents.play_with_mouse_wand(cat, player);
            // The wand is damaged on every server-side use on a cat, even when the cat's stats do
            // not change. With the 50 durability the tests expect, the fiftieth use breaks it.
            stack.hurtAndBreak(1, player, hand);
        }
        return InteractionResult.SUCCESS;
    }
}
