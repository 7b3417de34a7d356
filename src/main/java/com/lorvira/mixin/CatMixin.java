/*
 * Adds three extra AI goals to every cat, after vanilla registerGoals has finished.
 */
package com.lorvira.mixin;

import com.lorvira.ai.CatAttackMouseGoal;
import com.lorvira.cat.CatWolfAttackGoal;
import com.lorvira.cat.CatWolfFleeGoal;

import net.minecraft.world.entity.animal.feline.Cat;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Cat.class)
public class CatMixin {

    @Inject(method = "registerGoals", at = @At("TAIL"))
    private void betterCats$registerGoals(CallbackInfo ci) {

        Cat cat = (Cat)(Object)this;

        // A lower number means a higher priority in the goal selector. So hunting mice comes
        // before attacking wolves, and both come before fleeing from wolves.
        cat.getGoalSelector().addGoal(3, new CatAttackMouseGoal(cat));

        cat.getGoalSelector().addGoal(4, new CatWolfAttackGoal(cat));

        cat.getGoalSelector().addGoal(5, new CatWolfFleeGoal(cat));
    }
}
