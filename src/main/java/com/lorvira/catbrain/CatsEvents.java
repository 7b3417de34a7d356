/*
 * Implements two cat behaviours that read and change the cat's stored stats: a play routine run
 * with a player, and a timed sleep. The play routine changes mood, energy and trust by random
 * amounts. It then sends the cat wandering, plays sounds and makes it leap toward a nearby player.
 * Sleep works in two steps: sleep() records a countdown in one static map shared by every cat, and
 * tick() must be driven once per game tick to keep each cat lying until its countdown ends.
 */
package com.lorvira.catbrain;

import com.lorvira.ModSounds;
import com.lorvira.cat.CatData;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.entity.player.Player;

public class CatsEvents {

    public static void play_with_mouse_wand(Cat cat, Player player) {

        // Play only happens when energy is not exactly zero; otherwise the whole call does
        // nothing.
        if (CatData.getEnergy(cat) != 0) {

            RandomSource random = RandomSource.create();

            // The bounds are exclusive, so mood rises by 0 to 9, energy falls by 0 to 5 and trust
            // rises by 0 to 3.
            int adding_mood = random.nextInt(10);
            int remove_energy = random.nextInt(6);
            int adding_trust = random.nextInt(4);

            CatData.addMood(cat, adding_mood);
            CatData.removeEnergy(cat, remove_energy);
            CatData.addTrust(cat, adding_trust);


            // Each offset lies in [-4, 4), so the wander target is within a 8×8 block square
            // centred on the cat at its current height.
            double x = cat.getX() + (cat.getRandom().nextDouble() - 0.5) * 8;
            double z = cat.getZ() + (cat.getRandom().nextDouble() - 0.5) * 8;

            cat.getNavigation().moveTo(x, cat.getY(), z, 1.2);

            if (cat.onGround()) {
                cat.getJumpControl().jump();
            }

            // SoundEvents
            cat.playSound(SoundEvents.CAT_PURREOW_BABY.value(), 5, 5);
            cat.playSound(ModSounds.MOUSE_HURT, 5, 5 );
            cat.playSound(SoundEvents.CAT_PURR_BABY.value(), 5, 5);

            // The navigation target is set again here, this time toward the player, within the
            // same call.
            cat.getNavigation().moveTo(player, 1.2);

            // The leap only fires within 4 blocks and from the ground. For example, dx=3 and dz=4
            // give distance 5, direction (0.6, 0.8) and motion (0.48, 0.55, 0.64).
            if (cat.distanceTo(player) <= 4.0F && cat.onGround()) {
                double dx = player.getX() - cat.getX();
                double dz = player.getZ() - cat.getZ();
                double distance = Math.sqrt(dx * dx + dz * dz);

                // This guard skips normalising when the cat stands almost exactly at the player's
                // position, where dividing by a near-zero distance would give a huge velocity.
                if (distance > 0.1) {
                    double directionX = dx / distance;
                    double directionZ = dz / distance;

                    cat.setDeltaMovement(directionX * 0.8, 0.55, directionZ * 0.8);
                }
            }

        }
    }

    /**
     * Holds the remaining ticks per cat. Entries stay until tick() removes them.
     */
    private static final Map<Cat, Integer> sleepingCats = new HashMap<>();

    public static void sleep(Cat cat, int seconds) {
        // Seconds become game ticks at 20 per second, so 10 seconds is 200. Calling this again for
        // a cat already asleep restarts its countdown.
        int ticks = seconds * 20;
        sleepingCats.put(cat, ticks);
    }


    /**
     * Must run once per game tick. Dead cats are dropped without clearing lying; a finished
     * countdown gets the cat up.
     */
    public static void tick() {

        sleepingCats.entrySet().removeIf(entry -> {

            Cat cat = entry.getKey();
            int ticksLeft = entry.getValue();

            if (!cat.isAlive()) return true;

            // Lying is set again on every tick, so the cat is held down even if something else
            // clears the flag during the countdown.
            cat.setLying(true);

            ticksLeft--;

            // A countdown of 0 or less still gets one pass: lying is set and then cleared on the
            // same tick.
            if (ticksLeft <= 0) {
                cat.setLying(false);
                return true;
            }

            entry.setValue(ticksLeft);
            return false;
        });
    }
}
