package com.lorvira;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;

/**
 * Sound events registered in the mod's namespace, the same way BetterCats registers
 * CAT_EAT_DRY_FOOD. Calling initialize() loads the class and so registers them.
 */
public class ModSounds {

    public static final SoundEvent MOUSE_HURT = register("mouse_hurt");

    private static SoundEvent register(String name) {
        ResourceKey<SoundEvent> key = ResourceKey.create(Registries.SOUND_EVENT, BetterCats.id(name));
        return Registry.register(BuiltInRegistries.SOUND_EVENT, key, SoundEvent.createVariableRangeEvent(key.identifier()));
    }

    public static void initialize() {
        BetterCats.LOGGER.info("Better Cats sounds registered!");
    }
}
