/*
 * Registers a mouse spawn egg item bound to ModEntities.MOUSE, using a private helper that sets
 * the id, builds the item and registers it. Registration runs during class initialization, which
 * initialize triggers.
 */
package com.lorvira;

import com.lorvira.entity.creature.ModEntities;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;

public class ModSpawnEggs {

    public static final ResourceKey<Item> MOUSE_SPAWN_EGG_KEY = ResourceKey.create(
            Registries.ITEM,
            Identifier.fromNamespaceAndPath("better-cats", "mouse_spawn_egg")
    );

    /**
     * The helper is declared below this field, but static methods are callable during field
     * initialization.
     */
    public static final Item MOUSE_SPAWN_EGG = register(
            MOUSE_SPAWN_EGG_KEY,
            SpawnEggItem::new,
            new Item.Properties().spawnEgg(ModEntities.MOUSE)
    );

    private static Item register(ResourceKey<Item> key, Function<Item.Properties, Item> factory, Item.Properties properties) {
        // The id must be set before factory.apply, because the Item constructor reads the id from
        // the properties and fails without it.
        properties.setId(key);
        return Registry.register(BuiltInRegistries.ITEM, key, factory.apply(properties));
    }

    public static void initialize() {
        // Only logs. Calling it forces this class to initialize, and that registers the egg.
        BetterCats.LOGGER.info("Spawn Eggs registered!");
    }
}
