// Stand-in for Minecraft's EquipmentAsset: the worn look of armor, by id.
package net.minecraft.world.item.equipment;

public interface EquipmentAsset {}
