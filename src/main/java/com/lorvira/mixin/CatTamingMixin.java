/*
 * Replaces vanilla cat taming with a trust-based roll. Each taming attempt first adds food-based
 * trust, then compares a random float in [0, 1) with the cat's current taming chance. It logs the
 * change either way. On success it tames the cat, records the taming in CatTrust and makes the cat
 * sit.
 */
package com.lorvira.mixin;

import com.lorvira.BetterCats;
import com.lorvira.cat.CatTrust;

import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Cat.class)
public class CatTamingMixin {

    @Inject(method = "tryToTame", at = @At("HEAD"), cancellable = true)
    private void betterCats$tryToTame(Player player, CallbackInfo ci) {

        Cat cat = (Cat)(Object) this;

        int oldTrust = CatTrust.get(cat);
        // Trust is raised before the chance is read, so this feeding already counts toward the
        // roll.
        int increase = CatTrust.getFoodTrustIncrease(cat);

        CatTrust.add(cat, increase);

        int trust = CatTrust.get(cat);
        float chance = CatTrust.getTamingChance(cat);
        float random = cat.getRandom().nextFloat();

        BetterCats.LOGGER.info(
                "Cat: trust {} -> {} | taming chance {}%",
                oldTrust,
                trust,
                Math.round(chance * 100)
        );

        // Because random is in [0, 1), a chance of 0 never succeeds and a chance of 1 or more
        // always succeeds.
        if (random < chance) {

            cat.tame(player);
            CatTrust.tame(cat);
            cat.setOrderedToSit(true);
            cat.level().broadcastEntityEvent(cat, (byte)7);

            BetterCats.LOGGER.info("Cat successfully tamed!");

        } else {

            cat.level().broadcastEntityEvent(cat, (byte)6);

            BetterCats.LOGGER.info("Cat resisted taming.");

        }
        // Cancelling at the head means the vanilla taming roll never runs, whatever the outcome
        // here.
        ci.cancel();
    }
}
