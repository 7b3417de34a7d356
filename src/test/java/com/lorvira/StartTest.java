/*
 * Starts a TestWorld and checks that the dry_food item and the mouse entity type are in the game
 * registries under the mod's ids, and that a newly created cat has a base maximum health of 40 and
 * starts at full health.
 */
package com.lorvira;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.lorvira.entity.creature.ModEntities;

import org.junit.jupiter.api.Test;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.feline.Cat;

class StartTest {

    @Test
    void loaderRegistersTheContentAndWeavesTheCatMixins() {
        TestWorld world = new TestWorld();
        assertSame(ModBlockItems.TROCKENFUTTER, BuiltInRegistries.ITEM.getValue(BetterCats.id("dry_food")));
        assertSame(ModEntities.MOUSE, BuiltInRegistries.ENTITY_TYPE.getValue(BetterCats.id("mouse")));
        Cat cat = EntityType.CAT.create(world.level);
        assertEquals(40.0, cat.getAttribute(Attributes.MAX_HEALTH).getBaseValue());
        assertEquals(40f, cat.getHealth());
    }
}
