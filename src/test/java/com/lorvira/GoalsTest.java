/*
 * Builds fresh TestWorld instances, places entities at chosen x and z, ticks the server and then
 * reads targets, navigation goals, health and attributes. It covers cats hunting a mouse, cats
 * meeting a wolf according to personality and liking of dogs, creepers reacting to tame versus
 * wild cats, and the mouse's stats, sleep, flight from cats and overworld spawn entry.
 */
package com.lorvira;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorvira.cat.CatPersonality;
import com.lorvira.entity.creature.ModEntities;
import com.lorvira.entity.creature.Mouse;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.level.Level;

class GoalsTest {

    @Test
    void catsHuntMiceAndTreatWolvesByPersonality() {
        TestWorld world = new TestWorld();
        // The cat helper always spawns at x=2, so this mouse at x=5 starts 3 blocks from the
        // hunter.
        Cat hunter = world.cat(CatPersonality.RUHIG, 30, 50, 50, true);
        Mouse mouse = world.spawn(ModEntities.MOUSE, 5, 0);
        world.tick(1);
        assertSame(mouse, hunter.getTarget());

        TestWorld arena = new TestWorld();
        Cat fighter = arena.cat(CatPersonality.AGGRESSIV, 30, 50, 50, false);
        // The wolf starts 1.5 blocks from the fighter at x=2, and this cat does not like dogs.
        Wolf wolf = arena.spawn(EntityType.WOLF, 3.5, 0);
        arena.tick(10);
        assertSame(wolf, fighter.getTarget());
        assertEquals(5f, wolf.getHealth());
        // Health falling from 5 to 2 on the eleventh tick shows a single hit worth 3.
        arena.tick(1);
        assertEquals(2f, wolf.getHealth());

        // Moving the fighter to x=40 leaves the wolf at x=3.5 to two new cats at x=2 that differ
        // only in personality and liking of dogs.
        fighter.setPos(40, 0, 0);
        Cat calm = arena.cat(CatPersonality.RUHIG, 30, 50, 50, false);
        Cat friend = arena.cat(CatPersonality.AGGRESSIV, 30, 50, 50, true);
        arena.tick(1);
        assertTrue(calm.getNavigation().target.x < 0, "runs away from the wolf");
        assertNull(calm.getTarget());
        assertTrue(friend.getNavigation().isDone());
        assertNull(friend.getTarget());
    }

    @Test
    void creepersRunFromTamedCatsOnly() {
        TestWorld world = new TestWorld();
        Creeper creeper = world.spawn(EntityType.CREEPER, 10, 0);
        Cat cat = world.spawn(EntityType.CAT, 13, 0);
        // A wild cat 3 blocks away leaves the creeper without a path.
        world.tick(1);
        assertTrue(creeper.getNavigation().isDone());

        cat.tame(world.player);
        world.tick(1);
        // The creeper at x=10 heads for x=-2, 12 blocks further along the line from the cat at
        // x=13.
        assertEquals(-2.0, creeper.getNavigation().target.x, 1e-9);
        assertEquals(0.0, creeper.getNavigation().target.z, 1e-9);
    }

    @Test
    void miceRunFromCatsSleepAloneAndSpawnInTheOverworld() {
        TestWorld world = new TestWorld();
        Mouse mouse = world.spawn(ModEntities.MOUSE, 0, 5);
        assertEquals(3f, mouse.getMaxHealth());
        assertEquals(0.2, mouse.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
        assertEquals(4.0, mouse.getAttributeValue(Attributes.SAFE_FALL_DISTANCE));
        assertEquals(0.4f, ModEntities.MOUSE.getWidth());
        assertEquals(0.3f, ModEntities.MOUSE.getHeight());

        // Seeding the mouse's random makes the tick it falls asleep repeatable; the loop gives up
        // after 20000 ticks if it never does.
        mouse.getRandom().setSeed(1);
        int ticks = 0;
        while (!mouse.isSleepingMouse() && ticks++ < 20000) world.tick(1);
        assertTrue(mouse.isSleepingMouse());
        assertTrue(mouse.getNavigation().isDone());
        // Still asleep 379 ticks after falling asleep and awake one tick later fixes how long the
        // sleep lasts.
        world.tick(379);
        assertTrue(mouse.isSleepingMouse());
        world.tick(1);
        assertFalse(mouse.isSleepingMouse());

        // This mouse sits 3 blocks from a cat at the origin, so fleeing means a goal past x=3.
        Mouse scared = world.spawn(ModEntities.MOUSE, 3, 0);
        world.spawn(EntityType.CAT, 0, 0);
        world.tick(1);
        assertTrue(scared.getNavigation().target.x > 3);

        BiomeModifications.Spawn spawn = BiomeModifications.SPAWNS.stream().filter(s -> s.type() == ModEntities.MOUSE).findFirst().orElseThrow();
        assertTrue(spawn.selector().test(new BiomeSelectionContext(Level.OVERWORLD)));
        assertEquals(MobCategory.CREATURE, spawn.category());
        assertEquals(30, spawn.weight());
        assertEquals(2, spawn.minGroupSize());
        assertEquals(4, spawn.maxGroupSize());
    }
}
