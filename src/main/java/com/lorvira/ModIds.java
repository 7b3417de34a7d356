/*
 * Builds item registry keys in the better-cats namespace and holds the keys for the four mouse fur
 * armor pieces. ModBlockItems passes these keys to its register helper.
 */
package com.lorvira;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public class ModIds {
    public static ResourceKey<Item> create(String name) {
        // The key pairs the item registry with better-cats and the given name, so
        // "mouse_fur_helmet" becomes better-cats:mouse_fur_helmet.
        return ResourceKey.create(
                Registries.ITEM,
                Identifier.fromNamespaceAndPath("better-cats", name)
        );
    }

    public static final ResourceKey<Item> MOUSE_FUR_HELMET = create("mouse_fur_helmet");
    public static final ResourceKey<Item> MOUSE_FUR_CHESTPLATE = create("mouse_fur_chestplate");
    public static final ResourceKey<Item> MOUSE_FUR_LEGGINGS = create("mouse_fur_leggings");
    public static final ResourceKey<Item> MOUSE_FUR_BOOTS = create("mouse_fur_boots");
}
