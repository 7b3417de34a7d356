/*
 * Checks the mod's registered content and resource files in a fresh test world: item and block
 * properties, creative tabs, the wet food recipe, catnip generation, language, sound and texture
 * assets, and the client mouse renderer. json reads a resource through MouseFurArmorTest.resource
 * and parses it with Gson. grid builds a 3 by 3 crafting input holding two items.
 */
package com.lorvira;

import static com.lorvira.MouseFurArmorTest.resource;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorvira.client.model.MouseModel;
import com.lorvira.client.renderer.MouseRenderState;
import com.lorvira.client.renderer.MouseRenderer;
import com.lorvira.entity.creature.ModEntities;
import com.lorvira.entity.creature.Mouse;
import com.mojang.serialization.JavaOps;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.phys.Vec3;

class ContentTest {

    private static JsonObject json(String path) throws IOException {
        return new Gson().fromJson(resource(path), JsonObject.class);
    }

    @Test
    void itemsAndBlocksCarryTheirValues() {
        TestWorld world = new TestWorld();
        // The catnip item places the registered catnip_plant block, which matches short grass in
        // having no collision and being replaceable.
        assertSame(ModBlockItems.CATNIP_PLANT, ((BlockItem) ModBlockItems.KATZENMINZE).getBlock());
        assertSame(ModBlockItems.CATNIP_PLANT, BuiltInRegistries.BLOCK.getValue(BetterCats.id("catnip_plant")));
        assertEquals(Blocks.SHORT_GRASS.properties.noCollision, ModBlockItems.CATNIP_PLANT.properties.noCollision);
        assertEquals(Blocks.SHORT_GRASS.properties.replaceable, ModBlockItems.CATNIP_PLANT.properties.replaceable);
        // Each entry is nutrition, then saturation. Saturations are floats, so they are compared
        // with a tolerance of 1e-5.
        Map<Item, List<Number>> food = Map.of(ModBlockItems.TROCKENFUTTER, List.of(9, 10.8f), ModBlockItems.NASSFUTTER, List.of(10, 18f),
                ModBlockItems.ROHES_MAUSE_FLEISCH, List.of(1, 0.2f), ModBlockItems.GEBRATENES_MAUSE_FLEISCH, List.of(5, 9f));
        food.forEach((item, values) -> {
            assertEquals(values.get(0), item.properties.food.nutrition());
            assertEquals(values.get(1).floatValue(), item.properties.food.saturation(), 1e-5);
        });
        // The wand has 50 durability and a use cooldown of 5, and the spawn egg creates a Mouse at
        // the given position.
        assertEquals(50, ModBlockItems.MAUSSTAB.properties.maxDamage);
        assertEquals(5f, ModBlockItems.MAUSSTAB.properties.useCooldown);
        assertInstanceOf(Mouse.class, ((SpawnEggItem) ModSpawnEggs.MOUSE_SPAWN_EGG).spawn(world.level, new Vec3(1, 0, 1)));
    }

    @Test
    void creativeTabsListTheModsItems() {
        // The world is created only for its side effects; the instance is never used.
        new TestWorld();
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(BetterCats.id("cat_food"));
        // The name is asserted as the raw translation key, and the icon is
        // GEBRATENES_MAUSE_FLEISCH.
        assertEquals("itemGroup.better_cats.catfood", tab.getDisplayName().getString());
        assertSame(ModBlockItems.GEBRATENES_MAUSE_FLEISCH, tab.getIconItem().getItem());
        // All eleven items must appear in exactly this order.
        assertEquals(List.of(ModBlockItems.KATZENMINZE, ModBlockItems.TROCKENFUTTER, ModBlockItems.NASSFUTTER, ModBlockItems.ROHES_MAUSE_FLEISCH,
                ModBlockItems.GEBRATENES_MAUSE_FLEISCH, ModBlockItems.MAUSE_FELL, ModBlockItems.MOUSE_FUR_BOOTS, ModBlockItems.MAUSSTAB,
                ModBlockItems.MOUSE_FUR_LEGGINGS, ModBlockItems.MOUSE_FUR_CHESTPLATE, ModBlockItems.MOUSE_FUR_HELMET), tab.getDisplayItems());
        Registry<CreativeModeTab> tabs = BuiltInRegistries.CREATIVE_MODE_TAB;
        // Each vanilla tab is compared as a whole list. In this world each one holds only the
        // mod's entries for it, in order: four foods, MAUSE_FELL, the four fur pieces, the wand
        // and the spawn egg.
        assertEquals(List.of(ModBlockItems.ROHES_MAUSE_FLEISCH, ModBlockItems.GEBRATENES_MAUSE_FLEISCH, ModBlockItems.TROCKENFUTTER, ModBlockItems.NASSFUTTER),
                tabs.getValue(CreativeModeTabs.FOOD_AND_DRINKS.identifier()).getDisplayItems());
        assertEquals(List.of(ModBlockItems.MAUSE_FELL), tabs.getValue(CreativeModeTabs.INGREDIENTS.identifier()).getDisplayItems());
        assertEquals(List.of(ModBlockItems.MOUSE_FUR_BOOTS, ModBlockItems.MOUSE_FUR_LEGGINGS, ModBlockItems.MOUSE_FUR_CHESTPLATE, ModBlockItems.MOUSE_FUR_HELMET),
                tabs.getValue(CreativeModeTabs.COMBAT.identifier()).getDisplayItems());
        assertEquals(List.of(ModBlockItems.MAUSSTAB), tabs.getValue(CreativeModeTabs.TOOLS_AND_UTILITIES.identifier()).getDisplayItems());
        assertEquals(List.of(ModSpawnEggs.MOUSE_SPAWN_EGG), tabs.getValue(CreativeModeTabs.SPAWN_EGGS.identifier()).getDisplayItems());
    }

    @Test
    void wetFoodIsCraftedFromDryFoodAndRawMouseMeat() throws IOException {
        new TestWorld();
        JsonObject data = json("data/better-cats/recipe/wet_food.json");
        // The type named in wet_food.json must resolve to the WET_FOOD serializer, and a map
        // holding only that type decodes to a recipe.
        assertSame(ModRecipeSerializers.WET_FOOD, BuiltInRegistries.RECIPE_SERIALIZER.getValue(Identifier.parse(data.get("type").getAsString())));
        WetFoodRecipe recipe = ModRecipeSerializers.WET_FOOD.codec().codec().parse(JavaOps.INSTANCE, Map.of("type", "better-cats:wet_food")).getOrThrow();
        assertSame(ModRecipeSerializers.WET_FOOD, recipe.getSerializer());

        // Slots 0 and 8 are opposite corners and slots 3 and 4 are neighbours, so the pair matches
        // in any position and either order. The level is passed as null.
        assertTrue(recipe.matches(grid(ModBlockItems.TROCKENFUTTER, 0, ModBlockItems.ROHES_MAUSE_FLEISCH, 8), null));
        assertTrue(recipe.matches(grid(ModBlockItems.ROHES_MAUSE_FLEISCH, 3, ModBlockItems.TROCKENFUTTER, 4), null));
        // Two dry foods fail, as do dry food with wet food and the right pair plus a third item.
        assertFalse(recipe.matches(grid(ModBlockItems.TROCKENFUTTER, 0, ModBlockItems.TROCKENFUTTER, 1), null));
        assertFalse(recipe.matches(grid(ModBlockItems.TROCKENFUTTER, 0, ModBlockItems.NASSFUTTER, 1), null));
        CraftingInput extra = grid(ModBlockItems.TROCKENFUTTER, 0, ModBlockItems.ROHES_MAUSE_FLEISCH, 1);
        // MAUSE_FELL is put into slot 2 of the input's item list after the input is built.
        extra.items().set(2, new ItemStack(ModBlockItems.MAUSE_FELL));
        assertFalse(recipe.matches(extra, null));
        // Assembly gives exactly one wet food.
        ItemStack result = recipe.assemble(grid(ModBlockItems.TROCKENFUTTER, 0, ModBlockItems.ROHES_MAUSE_FLEISCH, 8));
        assertSame(ModBlockItems.NASSFUTTER, result.getItem());
        assertEquals(1, result.getCount());
    }

    private static CraftingInput grid(Item first, int firstSlot, Item second, int secondSlot) {
        // All nine slots start empty. If both slot numbers are equal, the second item replaces the
        // first.
        List<ItemStack> slots = new ArrayList<>(Collections.nCopies(9, ItemStack.EMPTY));
        slots.set(firstSlot, new ItemStack(first));
        slots.set(secondSlot, new ItemStack(second));
        return CraftingInput.of(3, 3, slots);
    }

    @Test
    void catnipGrowsInTheOverworld() {
        new TestWorld();
        // The catnip placed feature must be added through the biome modifications at the vegetal
        // decoration step for the overworld, and its configuration must name the catnip_plant
        // block id in quotes.
        BiomeModifications.Feature catnip = BiomeModifications.FEATURES.stream().filter(f -> f.key() == ModPlacedFeatures.CATNIP).findFirst().orElseThrow();
        assertEquals(GenerationStep.Decoration.VEGETAL_DECORATION, catnip.step());
        assertTrue(catnip.selector().test(new BiomeSelectionContext(Level.OVERWORLD)));
        assertTrue(catnip.configured().toString().contains("\"" + BuiltInRegistries.BLOCK.getKey(ModBlockItems.CATNIP_PLANT) + "\""));
    }

    @Test
    void assetsNameEverySoundItemBlockAndEntity() throws IOException {
        new TestWorld();
        JsonObject lang = json("assets/better-cats/lang/en_us.json");
        assertTrue(lang.has("itemGroup.better_cats.catfood"));
        List<String> keys = new ArrayList<>();
        // Keys are built as kind, namespace and path joined by dots for every registered item,
        // block and entity type. Only those in the better-cats namespace must appear in
        // en_us.json.
        BuiltInRegistries.ITEM.keySet().forEach(id -> keys.add("item." + id.namespace() + "." + id.path()));
        BuiltInRegistries.BLOCK.keySet().forEach(id -> keys.add("block." + id.namespace() + "." + id.path()));
        BuiltInRegistries.ENTITY_TYPE.keySet().forEach(id -> keys.add("entity." + id.namespace() + "." + id.path()));
        keys.stream().filter(key -> key.contains(".better-cats.")).forEach(key -> assertTrue(lang.has(key), key));

        JsonObject sounds = json("assets/better-cats/sounds.json");
        assertSame(ModSounds.MOUSE_HURT, BuiltInRegistries.SOUND_EVENT.getValue(BetterCats.id("mouse_hurt")));
        // Every registered sound event, not only the mod's, needs an entry keyed by its path. Each
        // file that entry lists is then loaded as an .ogg under the file's own namespace.
        for (Identifier id : BuiltInRegistries.SOUND_EVENT.keySet()) {
            assertTrue(sounds.has(id.path()), id.toString());
            for (JsonElement file : sounds.getAsJsonObject(id.path()).getAsJsonArray("sounds")) {
                Identifier sound = Identifier.parse(file.getAsString());
                resource("assets/" + sound.namespace() + "/sounds/" + sound.path() + ".ogg");
            }
        }
        // The loaded files are discarded; these calls only check that the two armour textures can
        // be loaded.
        resource("assets/better-cats/textures/entity/equipment/humanoid/mouse_fur.png");
        resource("assets/better-cats/textures/entity/equipment/humanoid_leggings/mouse_fur.png");
    }

    @Test
    void theClientRendersASleepingMouseCurledUp() throws IOException {
        TestWorld world = new TestWorld();
        // The renderers are created from an empty provider context, and the mouse type's renderer
        // is cast to MouseRenderer.
        MouseRenderer renderer = (MouseRenderer) EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context()).get(ModEntities.MOUSE);
        Mouse mouse = ModEntities.MOUSE.create(world.level);
        MouseRenderState awake = renderer.createRenderState(mouse, 0);
        mouse.setSleepingMouse(true);
        // A render state copies the sleeping flag when it is created, so the state made before the
        // flag was set stays awake.
        MouseRenderState asleep = renderer.createRenderState(mouse, 0);
        assertFalse(awake.sleeping);
        assertTrue(asleep.sleeping);

        MouseModel model = renderer.getModel();
        // Posing the sleeping state and then the awake one must change the head's xRot, so the
        // sleeping tilt does not carry over between calls.
        model.setupAnim(asleep);
        float sleepingHead = model.root().getChild("head").xRot;
        model.setupAnim(awake);
        assertNotEquals(sleepingHead, model.root().getChild("head").xRot);

        // The texture identifier becomes an assets path under its own namespace, and that file
        // must load.
        Identifier texture = renderer.getTextureLocation(awake);
        resource("assets/" + texture.namespace() + "/" + texture.path());
    }
}
