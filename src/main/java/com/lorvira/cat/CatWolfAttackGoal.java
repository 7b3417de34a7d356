package com.lorvira.cat;

import java.util.EnumSet;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.entity.animal.wolf.Wolf;

/**
 * Angriffs-Ziel für Katze, um Wölfen zu schaden
 * Die Katz greift Wölfe je nach Persönlichkeit und Energie an, wenn sie keine Hunde mag
 */

public class CatWolfAttackGoal extends Goal {

    private final Cat cat;
    private Wolf target;
    private int attackCooldown = 0;

    public CatWolfAttackGoal(Cat cat) {
        this.cat = cat;
        // The MOVE and LOOK flags keep other goals that claim these controls from running
        // alongside this one.
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        CatPersonalityData data = cat.getAttached(CatAttachments.PERSONALITY);
        if (data == null)
            return false;

        if (data.likesDogs()) {
            return false; // Katz mag Hunde, greift nicht an
        }

        // Nächsten Wolf in der Nähe suchen
        this.target = cat.level().getEntitiesOfClass(Wolf.class,
                        cat.getBoundingBox().inflate(8.0))
                .stream()
                .min((a, b) -> Double.compare(a.distanceToSqr(cat), b.distanceToSqr(cat)))
                .orElse(null);

        if (target == null)
            return false;

        // The roll only happens when the goal starts. canContinueToUse does not reroll it, so a
        // started attack keeps going.
        return shouldAttack(data);
    }

    // Bestimmt anhand von Persönlichkeit und Energie, ob die Katz angreifen will
    private boolean shouldAttack(CatPersonalityData data) {
        return switch (data.personality()) {
            // AGGRESSIV always attacks. MUTIG attacks 60% of the time, and VERSPIELT only when
            // energy is above 50.
            case AGGRESSIV -> true;
            case MUTIG     -> Math.random() < 0.6;
            case VERSPIELT -> data.energy() > 50 && Math.random() < 0.6;
            // This requires exactly 100 energy, so FAUL cats rarely attack.
            case FAUL      -> data.energy() == 100; // Voll aufgedreht
            case RUHIG, SCHEU, FREUNDLICH, NEUGIERIG -> false;
            default -> false;
        };
    }

    // Angriffs-Goal läuft weiter, solange der Wolf lebt, die Katz Hunde nicht mag & Abstand < 10 Blöcke
    @Override
    public boolean canContinueToUse() {
        if (target == null || !target.isAlive())
            return false;

        CatPersonalityData data = cat.getAttached(CatAttachments.PERSONALITY);
        if (data == null || data.likesDogs()) {
            return false;
        }

        // 100 is 10 squared. The chase may go beyond the 8-block search box before it gives up.
        return cat.distanceToSqr(target) < 100.0;
    }

    // Setzt den Wolf als Ziel der Katze
    @Override
    public void start() {
        if (target != null) {
            cat.setTarget(target);
        }
    }

    // Setzt das Ziel zurück
    @Override
    public void stop() {
        // Clearing the target here lets the next canUse search for the nearest wolf again.
        cat.setTarget(null);
        target = null;
    }

    // Versucht zum Ziel zu laufen & es anzugreifen, wenn man in angemessener Reichweite ist
    @Override
    public void tick() {
        if (target == null) {
            return;
        }

        // Katze schaut und läuft zum Wolf (hinterher)
        cat.getLookControl().setLookAt(target);
        // This re-paths every tick so the chase follows a moving wolf. 1.2 is the speed
        // multiplier.
        cat.getNavigation().moveTo(target, 1.2);

        // Zählt den Cooldown herunter, ansonsten greift die Katz jeden tick permanent an
        if (attackCooldown > 0) {
            attackCooldown--;
        }

        // Greift an, wenn das Ziel nah genug ist und kein Cooldown läuft
        if (cat.distanceToSqr(target) <= 4.0 && attackCooldown <= 0) {
            // The hit is applied only on the server, and the cooldown only resets after a hit.
            if (cat.level() instanceof ServerLevel serverLevel) {
                cat.doHurtTarget(serverLevel, target);
                attackCooldown = 10; // 0.5 Sekunde cooldown
            }
        }
    }
}
