/*
 * Reacts to any cat's death on the server. It blinds every online player for 3 seconds and sends
 * each of them a chat line naming the killer, along with a loud sound. After that it sends one of
 * two follow-up messages, depending on whether a player was credited for the kill. The hook sits
 * at the head of die on LivingEntity, so it runs for every living entity and filters for cats
 * first.
 */
package com.lorvira.mixin;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.feline.Cat;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntity.class)
public class CatDeathMixin {

    @Inject(method = "die", at = @At("HEAD"))
    private void onCatDeath(DamageSource source, CallbackInfo ci) {

        LivingEntity entity = (LivingEntity)(Object) this;

        if (!(entity instanceof Cat cat)) {return;}

        if (cat.level().isClientSide()) {return;}

        MinecraftServer server = cat.level().getServer();
        // Without a server there are no players to notify, so nothing happens.
        if (server == null) return;

        // This fallback name stays when the damage source credits no player, for example a mob or
        // fall damage.
        String killerName = "Unbekannt";

        ServerPlayer killer = null;

        if (source.getEntity() instanceof ServerPlayer player) {
            killer = player;
            killerName = player.getName().getString();

        }

        Component message = Component.literal("☠ ")
                .withStyle(ChatFormatting.DARK_RED)
                .append(Component.literal(killerName).withStyle(ChatFormatting.RED, ChatFormatting.BOLD))
                .append(Component.literal(" has killed a cat.").withStyle(ChatFormatting.DARK_RED));

        for (ServerPlayer target : server.getPlayerList().getPlayers()) {

            // Lasts 60 ticks at amplifier 0. The three false values turn off the ambient flag,
            // particles and the effect icon.
            target.addEffect(new MobEffectInstance(
                    MobEffects.BLINDNESS,
                    60,
                    0,
                    false,
                    false,
                    false

            ));

            target.sendSystemMessage(message);
            // Played with volume 9.5 and pitch 0.5 for each player individually.
            target.playNotifySound(
                    SoundEvents.WARDEN_SONIC_BOOM,
                    SoundSource.PLAYERS,
                    9.5f,
                    0.5f
            );
        }

        // A credited killer gets a private bold message. Otherwise every player gets a gray notice
        // instead.
        if (killer != null) {
            killer.sendSystemMessage(
                    Component.literal("DU HAST ES GETAN.")
                            .withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD)
            );

        }else {

            for (ServerPlayer target : server.getPlayerList().getPlayers()) {

                target.sendSystemMessage(
                        Component.literal("A cat was removed 🥺")
                                .withStyle(ChatFormatting.GRAY)
                );
            }
        }
    }
}
