// Stand-in for Minecraft's Item: built from Properties, which keep its id, food, cooldown, durability, armor and spawn egg type.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;

public class Item {
    public final Properties properties;
    public Item(Properties properties) { this.properties = properties; }
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity entity, InteractionHand hand) { return InteractionResult.PASS; }

    public static class Properties {
        public ResourceKey<Item> id;
        public FoodProperties food;
        public float useCooldown;
        public int maxDamage;
        public ArmorMaterial armorMaterial;
        public ArmorType armorType;
        public EntityType<?> spawnEgg;
        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
        public Properties food(FoodProperties food) { this.food = food; return this; }
        public Properties useCooldown(float seconds) { this.useCooldown = seconds; return this; }
        public Properties durability(int maxDamage) { this.maxDamage = maxDamage; return this; }
        /**
         * Stores material and type and sets durability only; Minecraft also adds the armor's
         * attribute modifiers, equippable slot, enchantability and repair ingredient.
         */
        public Properties humanoidArmor(ArmorMaterial material, ArmorType type) {
            armorMaterial = material;
            armorType = type;
            return durability(type.getDurability(material.durability()));
        }
        public Properties spawnEgg(EntityType<?> type) { this.spawnEgg = type; return this; }
    }
}
