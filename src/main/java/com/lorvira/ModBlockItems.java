/*
 * Registers the catnip plant block, its block item, the cat foods, mouse meat, mouse fur, the
 * mouse wand and four mouse fur armor pieces in the built-in game registries, all as static
 * fields. Registration happens while the class initializes, and the fields run top to bottom. Each
 * entry builds a ResourceKey, stamps that same key into the object's properties with setId, and
 * then passes both to Registry.register. The armor pieces go through the register helper instead
 * and take their keys from ModIds. Calling initialize is enough to force the class to load and so
 * run every registration.
 */
package com.lorvira;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ModBlockItems {

    // --- BLOCKS ---
    public static final ResourceKey<Block> CATNIP_PLANT_KEY = ResourceKey.create(Registries.BLOCK, BetterCats.id("catnip_plant"));
    /**
     * The plant copies every block property of short grass through ofFullCopy and then gets its
     * own id. That id must match the key it is registered under.
     */
    public static final Block CATNIP_PLANT = Registry.register(
            BuiltInRegistries.BLOCK,
            CATNIP_PLANT_KEY,
            new KatzenminzeBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SHORT_GRASS).setId(CATNIP_PLANT_KEY))
    );

    // --- ITEMS ---

    // Katzenminze
    public static final ResourceKey<Item> KATZENMINZE_KEY = ResourceKey.create(Registries.ITEM, BetterCats.id("catnip"));
    /**
     * The BlockItem places CATNIP_PLANT, which is declared above this field. Static fields
     * initialize in source order, so moving this field above the block would hand a null block to
     * the BlockItem.
     */
    public static final Item KATZENMINZE = Registry.register(
            BuiltInRegistries.ITEM,
            KATZENMINZE_KEY,
            new BlockItem(CATNIP_PLANT, new Item.Properties().setId(KATZENMINZE_KEY))
    );

    // Dry Food
    public static final ResourceKey<Item> TROCKENFUTTER_KEY = ResourceKey.create(Registries.ITEM, BetterCats.id("dry_food"));
    /**
     * Saturation is derived as nutrition times modifier times two, so dry food restores 9 hunger
     * points and 9 × 0.6 × 2 = 10.8 saturation.
     */
    public static final Item TROCKENFUTTER = Registry.register(
            BuiltInRegistries.ITEM,
            TROCKENFUTTER_KEY,
            new TrockenfutterItem(
                    new Item.Properties()
                            .setId(TROCKENFUTTER_KEY)
                            .food(new FoodProperties.Builder()
                                    .nutrition(9)
                                    .saturationModifier(0.6f)
                                    .build())
            )
    );

    // Wet Food
    public static final ResourceKey<Item> NASSFUTTER_KEY = ResourceKey.create(Registries.ITEM, BetterCats.id("wet_food"));
    /**
     * Wet food reuses TrockenfutterItem and differs only in its food values: 10 hunger and 10 ×
     * 0.9 × 2 = 18 saturation.
     */
    public static final Item NASSFUTTER = Registry.register(
            BuiltInRegistries.ITEM,
            NASSFUTTER_KEY,
            new TrockenfutterItem(
                    new Item.Properties()
                            .setId(NASSFUTTER_KEY)
                            .food(new FoodProperties.Builder()
                                    .nutrition(10)
                                    .saturationModifier(0.9f)
                                    .build())
            )
    );

    // Raw Mouse Meat
    public static final ResourceKey<Item> ROHES_MAUSE_FLEISCH_KEY = ResourceKey.create(Registries.ITEM, BetterCats.id("raw_mouse_meat"));
    /**
     * Raw mouse meat gives 1 hunger and 1 × 0.1 × 2 = 0.2 saturation, and it is built as a
     * MauseFleischItem rather than a plain Item.
     */
    public static final Item ROHES_MAUSE_FLEISCH = Registry.register(
            BuiltInRegistries.ITEM,
            ROHES_MAUSE_FLEISCH_KEY,
            new MauseFleischItem(
                    new Item.Properties()
                            .setId(ROHES_MAUSE_FLEISCH_KEY)
                            .food(new FoodProperties.Builder()
                                    .nutrition(1)
                                    .saturationModifier(0.1f)
                                    .build())
            )
    );

    // Cooked Mouse Meat
    public static final ResourceKey<Item> GEBRATENES_MAUSE_FLEISCH_KEY = ResourceKey.create(Registries.ITEM, BetterCats.id("fried_mouse_meat"));
    /**
     * The cooked meat is a plain Item worth 5 hunger and 5 × 0.9 × 2 = 9 saturation. ModItemGroups
     * also uses it as the creative tab icon.
     */
    public static final Item GEBRATENES_MAUSE_FLEISCH = Registry.register(
            BuiltInRegistries.ITEM,
            GEBRATENES_MAUSE_FLEISCH_KEY,
            new Item(
                    new Item.Properties()
                            .setId(GEBRATENES_MAUSE_FLEISCH_KEY)
                            .food(new FoodProperties.Builder()
                                    .nutrition(5)
                                    .saturationModifier(0.9f)
                                    .build())
            )
    );

    // Mouse Fur
    public static final ResourceKey<Item> MAUSE_FELL_KEY = ResourceKey.create(Registries.ITEM, BetterCats.id("mouse_fur"));
    /**
     * The fur item carries no properties beyond its id, so it stacks and behaves like any basic
     * material item.
     */
    public static final Item MAUSE_FELL = Registry.register(
            BuiltInRegistries.ITEM,
            MAUSE_FELL_KEY,
            new Item(new Item.Properties().setId(MAUSE_FELL_KEY))
    );

    // Mouse Wand
    public static final ResourceKey<Item> MAUSSTAB_KEY = ResourceKey.create(Registries.ITEM, BetterCats.id("mouse_wand"));
    /**
     * useCooldown is given in seconds, so the wand is blocked for 5 seconds after each use.
     * Setting durability to 50 also limits the stack size to one.
     */
    public static final Item MAUSSTAB = Registry.register(
            BuiltInRegistries.ITEM,
            MAUSSTAB_KEY,
            new MausstabItem(
                    new Item.Properties()
                            .setId(MAUSSTAB_KEY)
                            .useCooldown(5.0f)
                            .durability(50)
            )
    );

    // --- ARMOR REGISTRATION HELPER ---
    // This helper creates the item and registers it in one line
    public static Item register(ResourceKey<Item> itemKey, Function<Item.Properties, Item> itemFactory, Item.Properties properties) {
        // Set the registry key on the properties before creating the item
        Item item = itemFactory.apply(properties.setId(itemKey));
        // Register it
        Registry.register(BuiltInRegistries.ITEM, itemKey, item);
        // The same instance that was registered is returned, so the armor fields below hold the
        // registered object itself.
        return item;
    }

    // Maus-Fell Armor
    public static final Item MOUSE_FUR_HELMET = register(ModIds.MOUSE_FUR_HELMET, Item::new,
            new Item.Properties()
                    .humanoidArmor(MouseFurArmorMaterial.INSTANCE, ArmorType.HELMET)
                    .durability(ArmorType.HELMET.getDurability(MouseFurArmorMaterial.BASE_DURABILITY)));

    /**
     * Each piece's durability is its armor type's unit durability times BASE_DURABILITY 10. That
     * gives 110 for the helmet, 160 for the chestplate, 150 for the leggings and 130 for the
     * boots. humanoidArmor takes the defense values from the material.
     */
    public static final Item MOUSE_FUR_CHESTPLATE = register(ModIds.MOUSE_FUR_CHESTPLATE, Item::new,
            new Item.Properties()
                    .humanoidArmor(MouseFurArmorMaterial.INSTANCE, ArmorType.CHESTPLATE)
                    .durability(ArmorType.CHESTPLATE.getDurability(MouseFurArmorMaterial.BASE_DURABILITY)));

    public static final Item MOUSE_FUR_LEGGINGS = register(ModIds.MOUSE_FUR_LEGGINGS, Item::new,
            new Item.Properties()
                    .humanoidArmor(MouseFurArmorMaterial.INSTANCE, ArmorType.LEGGINGS)
                    .durability(ArmorType.LEGGINGS.getDurability(MouseFurArmorMaterial.BASE_DURABILITY)));

    public static final Item MOUSE_FUR_BOOTS = register(ModIds.MOUSE_FUR_BOOTS, Item::new,
            new Item.Properties()
                    .humanoidArmor(MouseFurArmorMaterial.INSTANCE, ArmorType.BOOTS)
                    .durability(ArmorType.BOOTS.getDurability(MouseFurArmorMaterial.BASE_DURABILITY)));
    public static void initialize() {
        // The message can only print after every static field above has registered, because class
        // initialization completes before this method body runs.
        BetterCats.LOGGER.info("Better Cats blocks/items registered!");
    }
}
