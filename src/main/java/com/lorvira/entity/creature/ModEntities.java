/*
 * Registers the mouse entity type under better-cats:mouse as a creature with a 0.4 wide, 0.3 tall
 * hitbox. Registration happens in the static initialiser, so calling register() only loads the
 * class and prints a line. Any earlier reference to MOUSE would register it just the same.
 */
package com.lorvira.entity.creature;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public class ModEntities {

    public static final EntityType<Mouse> MOUSE = Registry.register(
            BuiltInRegistries.ENTITY_TYPE,
            Identifier.fromNamespaceAndPath("better-cats", "mouse"),
            EntityType.Builder.of(Mouse::new, MobCategory.CREATURE)
                    .sized(0.4f, 0.3f)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE,
                            Identifier.fromNamespaceAndPath("better-cats", "mouse")))
    );


    public static void register() {
        System.out.println("Better Cats: Entities Creature Registered!");
    }
}
