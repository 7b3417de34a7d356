/*
 * Raises every cat's max health to 40 and fills it to 40 at the end of each Cat constructor.
 */
package com.lorvira.mixin;

import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.feline.Cat;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Cat.class)
public class CatHealthMixin {
    @Inject(method = "<init>", at = @At("TAIL"))
    private void betterCats$setHealth(CallbackInfo ci) {

        Cat cat = (Cat) (Object) this;

        AttributeInstance health = cat.getAttribute(Attributes.MAX_HEALTH);

        // getAttribute returns null when the cat has no such attribute, and then the cat is left
        // unchanged.
        if (health == null) return;

        health.setBaseValue(40.0);
        cat.setHealth(40.0f);
    }
}
