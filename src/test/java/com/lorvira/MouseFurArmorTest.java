/*
 * Equips mouse fur armour on the TestWorld player and checks each piece's effect: the boots add
 * movement speed and the chestplate halves the player's scale, both undone when taken off; the
 * helmet cancels fall damage at a fall distance of 5 but not 6; and only the full four-piece set
 * makes a wild cat in range target the player. The last test reads the material's defence and
 * durability values and checks that its equipment asset and repair tag JSON files are on the
 * classpath and name the mouse fur item.
 */
package com.lorvira;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.Identifier;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.equipment.ArmorType;

class MouseFurArmorTest {

    /**
     * A null item puts an empty stack in the slot, which is how the tests take a piece off.
     */
    private static void wear(TestWorld world, EquipmentSlot slot, Item item) {
        world.player.setItemSlot(slot, item == null ? ItemStack.EMPTY : new ItemStack(item));
    }

    @Test
    void bootsAddSpeedOnceAndChestplateHalvesTheSize() {
        TestWorld world = new TestWorld();
        wear(world, EquipmentSlot.FEET, ModBlockItems.MOUSE_FUR_BOOTS);
        wear(world, EquipmentSlot.CHEST, ModBlockItems.MOUSE_FUR_CHESTPLATE);
        // Ticking twice and still reading 0.11 against the bare 0.1 shows the boot bonus is not
        // added again each tick.
        world.tick(2);
        assertEquals(0.11, world.player.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
        assertEquals(0.5, world.player.getAttributeValue(Attributes.SCALE), 1e-9);

        wear(world, EquipmentSlot.FEET, null);
        wear(world, EquipmentSlot.CHEST, null);
        world.tick(1);
        assertEquals(0.1, world.player.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
        assertEquals(1.0, world.player.getAttributeValue(Attributes.SCALE), 1e-9);
        // The speed modifier must be gone entirely, not just left without effect.
        assertNull(world.player.getAttribute(Attributes.MOVEMENT_SPEED).getModifier(BetterCats.id("mouse_fur_speed")));
    }

    @Test
    void helmetCancelsOnlyShortFalls() {
        TestWorld world = new TestWorld();
        DamageSource fall = new DamageSource(null, DamageTypeTags.IS_FALL);
        // Without the helmet a fall from distance 5 hurts normally: 2 damage takes the player from
        // 20 to 18.
        world.player.fallDistance = 5;
        world.player.hurtServer(world.level, fall, 2);
        assertEquals(18f, world.player.getHealth());

        wear(world, EquipmentSlot.HEAD, ModBlockItems.MOUSE_FUR_HELMET);
        world.player.hurtServer(world.level, fall, 2);
        assertEquals(18f, world.player.getHealth());
        // A non-fall source still hurts through the helmet, and at fall distance 6 the helmet no
        // longer helps, so its cut-off lies between 5 and 6.
        world.player.hurtServer(world.level, new DamageSource(null), 2);
        assertEquals(16f, world.player.getHealth());
        world.player.fallDistance = 6;
        world.player.hurtServer(world.level, fall, 2);
        assertEquals(14f, world.player.getHealth());
    }

    @Test
    void theFullSetMakesWildCatsHuntThePlayer() {
        TestWorld world = new TestWorld();
        world.tick(20);
        // The wild cat is 15 blocks from the player at the origin, the tamed one 3 and the last
        // one 30; that far cat stays idle even against the full set.
        Cat wild = world.spawn(EntityType.CAT, 15, 0);
        Cat tame = world.spawn(EntityType.CAT, 3, 0);
        tame.tame(world.player);
        Cat far = world.spawn(EntityType.CAT, 30, 0);
        wear(world, EquipmentSlot.HEAD, ModBlockItems.MOUSE_FUR_HELMET);
        wear(world, EquipmentSlot.CHEST, ModBlockItems.MOUSE_FUR_CHESTPLATE);
        wear(world, EquipmentSlot.LEGS, ModBlockItems.MOUSE_FUR_LEGGINGS);
        world.tick(1);
        assertNull(wild.getTarget());

        wear(world, EquipmentSlot.FEET, ModBlockItems.MOUSE_FUR_BOOTS);
        world.tick(1);
        assertSame(world.player, wild.getTarget());
        assertNull(tame.getTarget());
        assertNull(far.getTarget());
    }

    @Test
    void armorMaterialGivesDefenseDurabilityLookAndRepairTag() throws IOException {
        assertEquals(Map.of(ArmorType.HELMET, 2, ArmorType.CHESTPLATE, 5, ArmorType.LEGGINGS, 4, ArmorType.BOOTS, 2), MouseFurArmorMaterial.INSTANCE.defense());
        assertEquals(List.of(110, 160, 150, 130), List.of(ModBlockItems.MOUSE_FUR_HELMET, ModBlockItems.MOUSE_FUR_CHESTPLATE,
                ModBlockItems.MOUSE_FUR_LEGGINGS, ModBlockItems.MOUSE_FUR_BOOTS).stream().map(item -> item.properties.maxDamage).toList());
        Identifier asset = MouseFurArmorMaterial.INSTANCE.assetId().identifier();
        assertTrue(resource("assets/" + asset.namespace() + "/equipment/" + asset.path() + ".json").contains("better-cats:mouse_fur"));
        Identifier tag = MouseFurArmorMaterial.INSTANCE.repairIngredient().location();
        assertTrue(resource("data/" + tag.namespace() + "/tags/item/" + tag.path() + ".json").contains("\"better-cats:mouse_fur\""));
    }

    /**
     * Loads a classpath file through the system class loader as UTF-8 text; a missing file gives a
     * null stream, which try-with-resources accepts, and the assertion fails the test before
     * anything is read.
     */
    static String resource(String path) throws IOException {
        try (InputStream in = ClassLoader.getSystemResourceAsStream(path)) {
            assertTrue(in != null, "missing " + path);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
