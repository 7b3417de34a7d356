package com.lorvira;

import com.mojang.serialization.MapCodec;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

/**
 * One dry food and one raw mouse meat, in any slots and with nothing else in the grid, make one
 * wet food. The recipe has no fields, so both codecs carry nothing.
 */
public class WetFoodRecipe extends CustomRecipe {

    public static final MapCodec<WetFoodRecipe> CODEC = MapCodec.unit(WetFoodRecipe::new);
    public static final StreamCodec<RegistryFriendlyByteBuf, WetFoodRecipe> STREAM_CODEC = StreamCodec.unit(new WetFoodRecipe());

    @Override
    public boolean matches(CraftingInput input, Level level) {
        int dryFood = 0;
        int mouseMeat = 0;
        for (int i = 0; i < input.size(); i++) {
            ItemStack stack = input.getItem(i);
            if (stack.isEmpty()) continue;
            if (stack.is(ModBlockItems.TROCKENFUTTER)) {
                dryFood++;
            } else if (stack.is(ModBlockItems.ROHES_MAUSE_FLEISCH)) {
                mouseMeat++;
            } else {
                return false;
            }
        }
        return dryFood == 1 && mouseMeat == 1;
    }

    @Override
    public ItemStack assemble(CraftingInput input) {
        return new ItemStack(ModBlockItems.NASSFUTTER);
    }

    @Override
    public RecipeSerializer<WetFoodRecipe> getSerializer() {
        return ModRecipeSerializers.WET_FOOD;
    }
}
