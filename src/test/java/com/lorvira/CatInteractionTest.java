/*
 * Drives cat interactions through the player's main-hand use and checks health, personality
 * records, stack counts, and the particles, sounds and entity events the test level records. It
 * covers food, catnip, taming food and the mouse wand, plus direct CatTrust checks of trust
 * increase and taming chance for each personality.
 */
package com.lorvira;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorvira.cat.CatPersonality;
import com.lorvira.cat.CatPersonalityData;
import com.lorvira.cat.CatTrust;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

class CatInteractionTest {

    private static InteractionResult use(TestWorld world, Cat cat) {
        return world.player.interactOn(cat, InteractionHand.MAIN_HAND);
    }

    @Test
    void dryAndWetFoodHealTheCat() {
        TestWorld world = new TestWorld();
        Cat cat = world.cat(CatPersonality.RUHIG, 30, 50, 50, false);
        // From 10 health, dry food adds 4 (to 14) and then wet food adds 9 (to 23). One dry item
        // is used, and the cat shows five hearts and plays the dry-food sound.
        cat.setHealth(10);
        ItemStack dry = world.hold(ModBlockItems.TROCKENFUTTER, 3);
        assertEquals(InteractionResult.SUCCESS, use(world, cat));
        assertEquals(14f, cat.getHealth());
        assertEquals(2, dry.getCount());
        assertEquals(5, Collections.frequency(world.level.particles, ParticleTypes.HEART));
        assertEquals(List.of(BetterCats.CAT_EAT_DRY_FOOD), world.level.sounds);

        // With instabuild on, the wet food stack is not consumed and stays at 1.
        world.player.getAbilities().instabuild = true;
        ItemStack wet = world.hold(ModBlockItems.NASSFUTTER, 1);
        use(world, cat);
        assertEquals(23f, cat.getHealth());
        assertEquals(1, wet.getCount());
        assertEquals(SoundEvents.GENERIC_EAT.value(), world.level.sounds.getLast());

        // 38 plus 4 would give 42, but a wild cat's health stops at 40.
        cat.setHealth(38);
        world.hold(ModBlockItems.TROCKENFUTTER, 1);
        use(world, cat);
        assertEquals(40f, cat.getHealth());

        // A tamed cat held out MAUSE_FELL is not fed, so the use passes.
        cat.tame(world.player);
        world.hold(ModBlockItems.MAUSE_FELL, 1);
        assertEquals(InteractionResult.PASS, use(world, cat));
    }

    @Test
    void catnipHealsAndLetsTheCatRollForThreeSeconds() {
        TestWorld world = new TestWorld();
        world.tick(20); // past the brain routine's nap window
        Cat cat = world.cat(CatPersonality.FAUL, 30, 50, 5, false);
        cat.setHealth(1);
        ItemStack catnip = world.hold(ModBlockItems.KATZENMINZE, 2);
        assertEquals(InteractionResult.SUCCESS, use(world, cat));
        // From 1 health the catnip heals between 20 and 28. Mood rises by 20 to 70, energy 5 drops
        // to 0, and one catnip is used.
        assertTrue(cat.getHealth() >= 21 && cat.getHealth() <= 29, "healed " + cat.getHealth());
        assertEquals(new CatPersonalityData(CatPersonality.FAUL, 30, 70, 0, 50, false), TestWorld.data(cat));
        assertEquals(1, catnip.getCount());
        assertEquals(5, Collections.frequency(world.level.particles, ParticleTypes.HAPPY_VILLAGER));
        assertEquals(SoundEvents.CAT_PURR_BABY.value(), world.level.sounds.getLast());
        assertTrue(cat.isLying());

        // The roll lasts 60 ticks. After 30 plus 29 ticks the cat still lies and has dropped the
        // move order given mid-roll, and one tick later it stands.
        world.tick(30);
        cat.getNavigation().moveTo(5, 0, 5, 1);
        world.tick(29);
        assertTrue(cat.isLying());
        assertTrue(cat.getNavigation().isDone());
        world.tick(1);
        assertFalse(cat.isLying());
    }

    @Test
    void tamingFoodTamesByTrustOrIsResisted() {
        TestWorld world = new TestWorld();
        Cat friendly = world.cat(CatPersonality.FREUNDLICH, 95, 50, 50, false);
        ItemStack cod = world.hold(Items.COD, 2);
        // At trust 95, cod tames the cat at once: it sits, trust rises to the cap of 100, entity
        // event 7 is sent and one cod is used.
        assertEquals(InteractionResult.SUCCESS, use(world, friendly));
        assertTrue(friendly.isTame());
        assertTrue(friendly.isOrderedToSit());
        assertEquals(100, TestWorld.data(friendly).trust());
        assertEquals(List.of((byte) 7), world.level.entityEvents);
        assertEquals(1, cod.getCount());

        Cat wild = world.cat(CatPersonality.AGGRESSIV, 0, 0, 50, false);
        // With seed 0, the AGGRESSIV cat at trust 0 resists: trust rises only to 1, and event 6 is
        // sent.
        wild.getRandom().setSeed(0);
        world.hold(Items.SALMON, 1);
        use(world, wild);
        assertFalse(wild.isTame());
        assertEquals(1, TestWorld.data(wild).trust());
        assertEquals((byte) 6, world.level.entityEvents.getLast());
    }

    @Test
    void trustIncreaseAndTamingChanceFollowPersonalityAndMood() {
        TestWorld world = new TestWorld();
        // Seed 0 makes the base increase 5.
        Object[][] cases = {
                {CatPersonality.FREUNDLICH, 80, 10}, {CatPersonality.VERSPIELT, 60, 8}, {CatPersonality.NEUGIERIG, 59, 7},
                {CatPersonality.MUTIG, 40, 6}, {CatPersonality.RUHIG, 39, 4}, {CatPersonality.SCHEU, 20, 2},
                {CatPersonality.FAUL, 19, 3}, {CatPersonality.AGGRESSIV, 0, 1}};
        // Each row gives personality, mood and the expected increase from base 5, from 10 down to
        // 1. The moods pair 60 with 59, 40 with 39 and 20 with 19.
        for (Object[] c : cases) {
            Cat cat = world.cat((CatPersonality) c[0], 50, (int) c[1], 50, false);
            cat.getRandom().setSeed(0);
            assertEquals(c[2], CatTrust.getFoodTrustIncrease(cat), c[0] + " mood " + c[1]);
        }
        // Here the second argument is trust: 90 gives 1.0 for FREUNDLICH, 40 gives 0.25 for SCHEU,
        // 50 gives 0.5 for RUHIG and 0 gives 0.01 for AGGRESSIV.
        assertEquals(1.0f, CatTrust.getTamingChance(world.cat(CatPersonality.FREUNDLICH, 90, 50, 50, false)));
        assertEquals(0.25f, CatTrust.getTamingChance(world.cat(CatPersonality.SCHEU, 40, 50, 50, false)), 1e-6);
        assertEquals(0.5f, CatTrust.getTamingChance(world.cat(CatPersonality.RUHIG, 50, 50, 50, false)), 1e-6);
        assertEquals(0.01f, CatTrust.getTamingChance(world.cat(CatPersonality.AGGRESSIV, 0, 50, 50, false)));
    }

    @Test
    void mouseWandPlaysWithTheCatAndWearsOut() {
        TestWorld world = new TestWorld();
        Cat cat = world.cat(CatPersonality.VERSPIELT, 30, 50, 100, false);
        ItemStack wand = world.hold(ModBlockItems.MAUSSTAB, 1);
        // Mood and trust do not fall and energy does not rise. The cat is sent to the player's x,
        // MOUSE_HURT plays, and the wand loses 1 of its 50 durability.
        assertEquals(InteractionResult.SUCCESS, use(world, cat));
        CatPersonalityData data = TestWorld.data(cat);
        assertTrue(data.mood() >= 50 && data.energy() <= 100 && data.trust() >= 30, data.toString());
        assertEquals(world.player.position().x, cat.getNavigation().target.x);
        assertTrue(world.level.sounds.contains(ModSounds.MOUSE_HURT));
        assertEquals(1, wand.getDamageValue());
        assertEquals(50, wand.getMaxDamage());

        Cat tired = world.cat(CatPersonality.FAUL, 30, 50, 0, false);
        // A cat with no energy is left unchanged and does not move, yet the wand still takes its
        // point of damage.
        use(world, tired);
        assertEquals(new CatPersonalityData(CatPersonality.FAUL, 30, 50, 0, 50, false), TestWorld.data(tired));
        assertTrue(tired.getNavigation().isDone());

        // With the two earlier uses, 48 more make 50, which uses up the durability and empties the
        // stack.
        for (int i = 0; i < 48; i++) use(world, tired);
        assertTrue(wand.isEmpty());
    }
}
