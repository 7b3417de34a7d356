/*
 * Defines the mouse fur armor material. It sets a base durability of 10, which ModBlockItems
 * multiplies per armor type, and defense values per piece. It also sets enchantability 15, the
 * leather equip sound, zero toughness and zero knockback resistance. It names an item tag for
 * repair materials and an equipment asset key.
 */
package com.lorvira;

import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.EquipmentAssets;

public class MouseFurArmorMaterial {

    /**
     * The base is multiplied by each armor type's unit durability. For example, the helmet's unit
     * of 11 gives 110.
     */
    public static final int BASE_DURABILITY = 10;

    public static final ResourceKey<EquipmentAsset> MOUSE_FUR_ASSET = ResourceKey.create(
            EquipmentAssets.ROOT_ID,
            Identifier.fromNamespaceAndPath("better-cats", "mouse_fur")
    );

    public static final TagKey<Item> REPAIRS_MOUSE_FUR_ARMOR = TagKey.create(
            BuiltInRegistries.ITEM.key(),
            Identifier.fromNamespaceAndPath("better-cats", "repairs_mouse_fur_armor")
    );

    /**
     * The arguments follow ArmorMaterial's order: durability, defense per type, enchantment value,
     * equip sound, toughness, knockback resistance, repair tag and asset key. The four pieces
     * together give 2 + 5 + 4 + 2 = 13 armor points.
     */
    public static final ArmorMaterial INSTANCE = new ArmorMaterial(
            BASE_DURABILITY,
            Map.of(
                    ArmorType.HELMET, 2,
                    ArmorType.CHESTPLATE, 5,
                    ArmorType.LEGGINGS, 4,
                    ArmorType.BOOTS, 2
            ),
            15,
            SoundEvents.ARMOR_EQUIP_LEATHER,
            0.0F,
            0.0F,
            REPAIRS_MOUSE_FUR_ARMOR,
            MOUSE_FUR_ASSET
    );
}
