// Stand-in for Minecraft's Items: the vanilla items cats are tamed with.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Items {
    public static final Item COD = item("cod");
    public static final Item SALMON = item("salmon");
    private static Item item(String name) { return new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name)))); }
}
