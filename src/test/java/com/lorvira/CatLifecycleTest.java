/*
 * Follows a cat from joining the world to its death. It checks the data and max health a cat gets
 * when added, that its record survives a save and load, the early nap, and the messages, effects
 * and punishment after a kill.
 */
package com.lorvira;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorvira.cat.CatPersonality;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.feline.Cat;

class CatLifecycleTest {

    @Test
    void aLoadingCatGetsDataAndHealthByTameness() {
        TestWorld world = new TestWorld();
        // A wild cat added to the world gets a personality record and a base max health of 40.
        Cat wild = world.spawn(EntityType.CAT, 2, 0);
        assertNotNull(TestWorld.data(wild));
        assertEquals(40.0, wild.getAttribute(Attributes.MAX_HEALTH).getBaseValue());

        Cat tame = EntityType.CAT.create(world.level);
        // Tamed before it is added, a cat gets a max health of 100 and starts at full health.
        tame.tame(world.player);
        world.level.addFreshEntity(tame);
        assertEquals(100.0, tame.getAttribute(Attributes.MAX_HEALTH).getBaseValue());
        assertEquals(100f, tame.getHealth());
    }

    @Test
    void personalityAndStatsSurviveSaveAndLoad() {
        TestWorld world = new TestWorld();
        Cat cat = world.cat(CatPersonality.NEUGIERIG, 12, 34, 56, true);
        Map<String, Object> saved = cat.saveWithoutId(new HashMap<>());

        Cat loaded = EntityType.CAT.create(world.level);
        // The copy loads the saved map before it is added, and its record must equal the
        // original's.
        loaded.load(saved);
        world.level.addFreshEntity(loaded);
        assertEquals(TestWorld.data(cat), TestWorld.data(loaded));
    }

    @Test
    void catsNapForTenSecondsEarlyInTheWorld() {
        TestWorld world = new TestWorld();
        Cat cat = world.spawn(EntityType.CAT, 2, 0);
        // The cat lies one tick after spawning. Set upright at tick 216, it lies down again at 217
        // and stands at 218, when the nap window has closed.
        world.tick(1);
        assertTrue(cat.isLying());
        world.tick(215);
        cat.setLying(false);
        world.tick(1);
        assertTrue(cat.isLying());
        world.tick(1);
        assertFalse(cat.isLying());

        // A cat spawned after that window does not lie down within five ticks.
        Cat late = world.spawn(EntityType.CAT, 2, 0);
        world.tick(5);
        assertFalse(late.isLying());
    }

    @Test
    void aCatsDeathIsBroadcastAndAPlayerKillerDies() {
        TestWorld world = new TestWorld();
        ServerPlayer other = new ServerPlayer(world.level, "Alex");
        world.server.getPlayerList().placeNewPlayer(other);
        // A player's kill sends every online player the death line, 60 ticks of blindness and the
        // sonic boom sound. Only the killer gets the extra line and dies, so the other player
        // holds exactly one message.
        world.spawn(EntityType.CAT, 2, 0).hurtServer(world.level, new DamageSource(world.player), 100);
        for (ServerPlayer player : List.of(world.player, other)) {
            assertEquals("☠ Steve has killed a cat.", player.messages.getFirst().getString());
            assertEquals(MobEffects.BLINDNESS, player.effects.getFirst().effect());
            assertEquals(60, player.effects.getFirst().duration());
            assertEquals(List.of(SoundEvents.WARDEN_SONIC_BOOM), player.sounds);
        }
        assertEquals("DU HAST ES GETAN.", world.player.messages.getLast().getString());
        assertEquals(1, other.messages.size());
        assertFalse(world.player.isAlive());
        assertTrue(other.isAlive());

        TestWorld quiet = new TestWorld();
        Entity wolf = quiet.spawn(EntityType.WOLF, 4, 0);
        Cat cat = quiet.spawn(EntityType.CAT, 2, 0);
        // A wolf kill names the killer as unknown and adds a second broadcast line, and no player
        // is harmed.
        cat.hurtServer(quiet.level, new DamageSource(wolf), 100);
        assertFalse(cat.isAlive());
        assertEquals(List.of("☠ Unbekannt has killed a cat.", "A cat was removed 🥺"),
                quiet.player.messages.stream().map(m -> m.getString()).toList());
        assertTrue(quiet.player.isAlive());
    }
}
