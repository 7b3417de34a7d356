/*
 * Registers the WetFoodRecipe serializer under better-cats:wet_food. The serializer is built from
 * the recipe's data codec and its network stream codec.
 */
package com.lorvira;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.crafting.RecipeSerializer;

public class ModRecipeSerializers {
    public static final RecipeSerializer<WetFoodRecipe> WET_FOOD = Registry.register(
            BuiltInRegistries.RECIPE_SERIALIZER,
            Identifier.fromNamespaceAndPath("better-cats", "wet_food"),
            new RecipeSerializer<>(WetFoodRecipe.CODEC, WetFoodRecipe.STREAM_CODEC)
    );

    /**
     * The body is empty on purpose. Calling it makes the class initialize, and that runs the
     * WET_FOOD registration above.
     */
    public static void register() {}
}
