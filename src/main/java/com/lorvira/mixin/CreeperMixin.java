/*
 * Adds a goal at the end of the creeper's goal registration, so every creeper also gets a
 * priority-3 goal to flee from tamed cats.
 */
package com.lorvira.mixin;

import com.lorvira.CreeperFleeFromTamedCatGoal;

import net.minecraft.world.entity.monster.Creeper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Creeper.class)
public class CreeperMixin {

    /**
     * Added after the vanilla goals, as CatMixin adds the cat goals.
     */
    @Inject(method = "registerGoals", at = @At("TAIL"))
    private void betterCats$registerGoals(CallbackInfo ci) {

        // The double cast lets the mixin class, which is not a Creeper subtype in source, reach
        // the instance it is applied to.
        Creeper creeper = (Creeper)(Object)this;

        creeper.getGoalSelector().addGoal(3, new CreeperFleeFromTamedCatGoal(creeper));
    }
}
