/*
 * Registers a creative tab keyed better-cats:cat_food, with a translatable title and the cooked
 * mouse meat as its icon. The tab has no built-in contents. Instead, initialize subscribes Fabric
 * modify-output listeners, and each listener adds one item to this tab or to a vanilla tab. The
 * listeners read the ModBlockItems fields only when tab contents are built, and referencing them
 * loads ModBlockItems if it has not loaded yet. The vanilla tabs used are food and drinks,
 * ingredients, combat, and tools and utilities.
 */
package com.lorvira;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTabOutput;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;

public class ModItemGroups {
    /**
     * The key is built from the creative tab registry's own key, so it names an entry in that
     * registry.
     */
    public static final ResourceKey<CreativeModeTab> BETTER_CATS_CREATIVE_INVENTORY_KEY = ResourceKey.create(
            BuiltInRegistries.CREATIVE_MODE_TAB.key(),
            Identifier.fromNamespaceAndPath("better-cats", "cat_food")
    );

    /**
     * The icon is a supplier, so its ItemStack is made when the tab first asks for its icon rather
     * than during registration.
     */
    public static final CreativeModeTab BETTER_CATS_CAT_FOOD = Registry.register(
            BuiltInRegistries.CREATIVE_MODE_TAB,
            BETTER_CATS_CREATIVE_INVENTORY_KEY,
            FabricCreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.better_cats.catfood"))
                    .icon(() -> new ItemStack(ModBlockItems.GEBRATENES_MAUSE_FLEISCH))
                    .build()
    );

    /**
     * Each register call adds one listener, and listeners on one tab run in the order they were
     * registered. That order sets the item order in the custom tab. initialize should run once,
     * because a second call subscribes a second full set of listeners.
     */
    public static void initialize() {
        CreativeModeTabEvents.modifyOutputEvent(BETTER_CATS_CREATIVE_INVENTORY_KEY).register(
                (FabricCreativeModeTabOutput output) -> output.accept(ModBlockItems.KATZENMINZE)
        );
        CreativeModeTabEvents.modifyOutputEvent(BETTER_CATS_CREATIVE_INVENTORY_KEY).register(
                (FabricCreativeModeTabOutput output) -> output.accept(ModBlockItems.TROCKENFUTTER)
        );
        CreativeModeTabEvents.modifyOutputEvent(BETTER_CATS_CREATIVE_INVENTORY_KEY).register(
                (FabricCreativeModeTabOutput output) -> output.accept(ModBlockItems.NASSFUTTER)
        );
        CreativeModeTabEvents.modifyOutputEvent(BETTER_CATS_CREATIVE_INVENTORY_KEY).register(
                (FabricCreativeModeTabOutput output) -> output.accept(ModBlockItems.ROHES_MAUSE_FLEISCH)
        );
        CreativeModeTabEvents.modifyOutputEvent(BETTER_CATS_CREATIVE_INVENTORY_KEY).register(
                (FabricCreativeModeTabOutput output) -> output.accept(ModBlockItems.GEBRATENES_MAUSE_FLEISCH)
        );
        CreativeModeTabEvents.modifyOutputEvent(BETTER_CATS_CREATIVE_INVENTORY_KEY).register(
                (FabricCreativeModeTabOutput output) -> output.accept(ModBlockItems.MAUSE_FELL)
        );
        // Because of the order here, the boots come before the wand, and the leggings, chestplate
        // and helmet follow after the wand.
        CreativeModeTabEvents.modifyOutputEvent(BETTER_CATS_CREATIVE_INVENTORY_KEY).register(
                (FabricCreativeModeTabOutput output) -> output.accept(ModBlockItems.MOUSE_FUR_BOOTS)
        );
        CreativeModeTabEvents.modifyOutputEvent(BETTER_CATS_CREATIVE_INVENTORY_KEY).register(
                (FabricCreativeModeTabOutput output) -> output.accept(ModBlockItems.MAUSSTAB)
        );
        CreativeModeTabEvents.modifyOutputEvent(BETTER_CATS_CREATIVE_INVENTORY_KEY).register(
                (FabricCreativeModeTabOutput output) -> output.accept(ModBlockItems.MOUSE_FUR_LEGGINGS)
        );
        CreativeModeTabEvents.modifyOutputEvent(BETTER_CATS_CREATIVE_INVENTORY_KEY).register(
                (FabricCreativeModeTabOutput output) -> output.accept(ModBlockItems.MOUSE_FUR_CHESTPLATE)
        );
        CreativeModeTabEvents.modifyOutputEvent(BETTER_CATS_CREATIVE_INVENTORY_KEY).register(
                (FabricCreativeModeTabOutput output) -> output.accept(ModBlockItems.MOUSE_FUR_HELMET)
        );
        // The same items also appear in vanilla tabs. Raw and cooked meat and both foods go to
        // food and drinks.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.FOOD_AND_DRINKS).register(
                (FabricCreativeModeTabOutput output) -> output.accept(ModBlockItems.ROHES_MAUSE_FLEISCH));
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.FOOD_AND_DRINKS).register(
                (FabricCreativeModeTabOutput output) -> output.accept(ModBlockItems.GEBRATENES_MAUSE_FLEISCH));
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.FOOD_AND_DRINKS).register(
                (FabricCreativeModeTabOutput output) -> output.accept(ModBlockItems.TROCKENFUTTER));
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.FOOD_AND_DRINKS).register(
                (FabricCreativeModeTabOutput output) -> output.accept(ModBlockItems.NASSFUTTER));
        // The fur is added to ingredients only, besides the custom tab.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.INGREDIENTS).register(
                (FabricCreativeModeTabOutput output) -> output.accept(ModBlockItems.MAUSE_FELL));
        // All four armor pieces are added to combat, again from boots up to helmet.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.COMBAT).register(
                (FabricCreativeModeTabOutput output) -> output.accept(ModBlockItems.MOUSE_FUR_BOOTS));
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.COMBAT).register(
                (FabricCreativeModeTabOutput output) -> output.accept(ModBlockItems.MOUSE_FUR_LEGGINGS));
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.COMBAT).register(
                (FabricCreativeModeTabOutput output) -> output.accept(ModBlockItems.MOUSE_FUR_CHESTPLATE));
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.COMBAT).register(
                (FabricCreativeModeTabOutput output) -> output.accept(ModBlockItems.MOUSE_FUR_HELMET));
        // The wand goes to tools and utilities.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES).register(
                (FabricCreativeModeTabOutput output) -> output.accept(ModBlockItems.MAUSSTAB));
        // The log line is reached once all the subscriptions above have been made. No listener has
        // run yet at that point.
        BetterCats.LOGGER.info("Better Cats Creative Tab registered!");
    }
}
