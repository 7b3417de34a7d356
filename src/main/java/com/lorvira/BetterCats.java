/*
 * Mod entry point. The dry-food eating sound is registered as soon as the class loads.
 * onInitialize then runs each feature's setup in turn and adds the two food items and the mouse
 * spawn egg to creative tabs. It also adds a catnip feature and wild mouse spawns to overworld
 * biomes.
 */
package com.lorvira;

import com.lorvira.cat.CatAttachments;
import com.lorvira.cat.CatEvents;
import com.lorvira.entity.creature.ModEntities;
import com.lorvira.entity.creature.ModEntityAttributes;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.levelgen.GenerationStep;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BetterCats implements ModInitializer {

    /**
     * Namespace used both as the logger name and by id() for every identifier this class creates.
     */
    public static final String MOD_ID = "better-cats";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static final ResourceKey<SoundEvent> DRY_CAT_FOOD_KEY =
            ResourceKey.create(Registries.SOUND_EVENT, id("dry_cat_food"));

    /**
     * Registered during static initialization, so the sound exists before onInitialize can run on
     * an instance. The event's identifier comes from the same key as the registry entry, so the
     * two always match.
     */
    public static final SoundEvent CAT_EAT_DRY_FOOD =
            Registry.register(
                    BuiltInRegistries.SOUND_EVENT,
                    DRY_CAT_FOOD_KEY,
                    SoundEvent.createVariableRangeEvent(DRY_CAT_FOOD_KEY.identifier())
            );

    /**
     * Called by Fabric at startup, and the setup calls below run in the order written.
     */
    @Override
    public void onInitialize() {
        // Cat stuff
        CatAttachments.initialize();
        CatEvents.initialize();
        CatCommands.initialize();
        ModItemGroups.initialize();
        ModBlockItems.initialize();
        CatFoodInteraction.initialize();
        ModEntities.register();
        ModEntityAttributes.register();
        ModRecipe.register();
        ModSpawnEggs.initialize();
        ModSounds.initialize();

        // The Death Of If You Kill A Cat In Minecraft
        CatDeathPunishment.initialize();

        // Cat Brain System
        BetterCatsTickEvents.register();

        // Mouse Fur Armor
        ModBlockItems.MOUSE_FUR_HELMET.toString();
        ModBlockItems.MOUSE_FUR_CHESTPLATE.toString();
        ModBlockItems.MOUSE_FUR_LEGGINGS.toString();
        ModBlockItems.MOUSE_FUR_BOOTS.toString();
        MouseFurArmorEffects.initialize();

        // Add Creative Tab Items
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.FOOD_AND_DRINKS)
                .register(creativeTab -> creativeTab.accept(ModBlockItems.TROCKENFUTTER));

        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.FOOD_AND_DRINKS)
                .register(creativeTab -> creativeTab.accept(ModBlockItems.NASSFUTTER));

        // Spawn EGGS
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.SPAWN_EGGS)
                .register(creativeTab -> creativeTab.accept(ModSpawnEggs.MOUSE_SPAWN_EGG));

        // Places the catnip feature in the vegetal decoration step of overworld biome generation,
        // so it shows up in chunks generated from then on. The spawn entry below gives mice weight
        // 30 among creature spawns, in groups of 2 to 4.
        BiomeModifications.addFeature(
                BiomeSelectors.foundInOverworld(),
                GenerationStep.Decoration.VEGETAL_DECORATION,
                ModPlacedFeatures.CATNIP
        );

        // Wilde Mäuse spawnen in der Oberwelt
        BiomeModifications.addSpawn(
                BiomeSelectors.foundInOverworld(),
                MobCategory.CREATURE,
                ModEntities.MOUSE,
                30, 2, 4
        );

        LOGGER.info("Hello Fabric world!");
    }

    /**
     * Builds an identifier in this mod's namespace; for example, id("dry_cat_food") gives
     * better-cats:dry_cat_food.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
