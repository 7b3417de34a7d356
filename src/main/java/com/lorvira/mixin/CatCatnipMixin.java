/*
 * Adds a catnip reaction to cats. Using the catnip item on a cat heals it, raises mood, lowers
 * energy, uses up one item and sets the cat rolling on the ground. The interaction is answered
 * with SUCCESS on both sides, so the vanilla interaction never runs for catnip. A per-cat counter
 * links the two injections: the interaction sets it to 60, and the tick hook counts it down,
 * halting navigation until it reaches zero and the cat stands up.
 */
package com.lorvira.mixin;

import com.lorvira.ModBlockItems;
import com.lorvira.cat.CatTrust;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Cat.class)
public class CatCatnipMixin {
    @Unique
    int catnipRollingTicks = 0;

    @Inject(method = "tick",at = @At("TAIL"))
    private void betterCats$catnipTick(CallbackInfo ci) {

        Cat cat = (Cat)(Object)this;

        if (catnipRollingTicks > 0) {

            catnipRollingTicks--;

            // Navigation is stopped on every rolling tick, so the cat stays in place for the whole
            // 3 seconds.
            cat.getNavigation().stop();

            if (catnipRollingTicks == 0) {
                cat.setLying(false);
            }
        }
    }

    @Inject(method = "mobInteract", at = @At("HEAD"), cancellable = true)
    private void betterCats$catnip(Player player, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir) {

        Cat cat = (Cat)(Object) this;
        ItemStack stack = player.getItemInHand(hand);

        // Any other item leaves the vanilla interaction untouched.
        if (!stack.is(ModBlockItems.KATZENMINZE)) return;

        // Effects only apply on the server. The client still returns SUCCESS below, so both sides
        // agree the click was used.
        if(!cat.level().isClientSide()) {

            // The heal is 50% to 70% of max health. For example, 40 max health and 0.6 give 24.
            float percentage = 0.5f + cat.getRandom().nextFloat() * 0.2f;
            float heal = cat.getMaxHealth() * percentage;

            cat.heal(heal);

            CatTrust.addMood(cat, 20);
            CatTrust.removeEnergy(cat, 10);

            stack.consume(1, player);

            // Feeding again while rolling restarts the count at 60.
            catnipRollingTicks = 60;
            cat.setLying(true);


            // This cast holds because the branch only runs when the level is not client-side.
            ServerLevel level = (ServerLevel) cat.level();

            level.sendParticles(
                    ParticleTypes.HEART,
                    cat.getX(),
                    cat.getY() + 0.8,
                    cat.getZ(),
                    5,
                    0.3,
                    0.3,
                    0.3,
                    0.05
            );

            level.sendParticles(
                    ParticleTypes.HAPPY_VILLAGER,
                    cat.getX(),
                    cat.getY() + 0.8,
                    cat.getZ(),
                    5,
                    0.3,
                    0.3,
                    0.3,
                    0.05
            );

            cat.playSound(SoundEvents.CAT_PURR_BABY.value(), 1.0f, 1.0f);
        }

        cir.setReturnValue(InteractionResult.SUCCESS);
    }
}
