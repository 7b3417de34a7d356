package com.lorvira.cat;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.entity.animal.wolf.Wolf;

/**
 * Katzen-Goal, um vor Wölfen auszuweichen
 * Die Katz läuft vor Wölfen in der Nähe weg, wenn sie keine Hunde mag und nicht angreifen will
 */

public class CatWolfFleeGoal extends Goal {

    private final Cat cat;
    private Wolf wolf;

    public CatWolfFleeGoal(Cat cat) {
        this.cat = cat;
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        CatPersonalityData data = cat.getAttached(CatAttachments.PERSONALITY);
        if (data == null)
            return false;

        if (data.likesDogs()) {
            return false; // Katz mag Hunde, flieht nicht
        }
        // This mirrors the attack goal's rule, so AGGRESSIV cats and FAUL cats with full energy
        // never flee. It is rolled separately from the attack goal.
        if (shouldAttack(data)) {
            return false;
        }

        // Find Wolf nearby
        this.wolf = cat.level().getEntitiesOfClass(Wolf.class,
                        cat.getBoundingBox().inflate(8.0))
                .stream()
                .min((a, b) -> Double.compare(a.distanceToSqr(cat), b.distanceToSqr(cat)))
                .orElse(null);

        // The search box is the cat's bounds grown by 8 blocks. The flee then lasts until the cat
        // is 12 blocks away.
        return wolf != null;
    }

    // Bestimmt anhand von Persönlichkeit und Energie, ob die Katz angreifen will
    private boolean shouldAttack(CatPersonalityData data) {
        return switch (data.personality()) {
            case AGGRESSIV -> true;
            case MUTIG     -> Math.random() < 0.6;
            case VERSPIELT -> data.energy() > 50 && Math.random() < 0.6;
            case FAUL      -> data.energy() == 100; // Voll aufgedreht
            case RUHIG, SCHEU, FREUNDLICH, NEUGIERIG -> false;
            default -> false;
        };
    }

    @Override
    public boolean canContinueToUse() {
        // Läuft, bis sie sich 12 Blöcke entfernt hat
        return wolf != null && wolf.isAlive() && cat.distanceToSqr(wolf) < 144.0; // 12^2
    }

    @Override
    public void start() {
        flee();
    }

    @Override
    public void tick() {
        // The target is recomputed every tick, so the cat keeps moving away as the wolf follows.
        flee();
    }

    private void flee() {
        if (wolf == null) {
            return;
        }

        // Ziel weg vom Wolf holen
        double dx = cat.getX() - wolf.getX();
        double dz = cat.getZ() - wolf.getZ();

        // Normalisiert
        double distance = Math.sqrt(dx * dx + dz * dz);
        // When the cat and wolf are level there is no direction to flee, so this tick is skipped.
        if (distance == 0) {
            return;
        }

        // For example, dx 3 and dz 4 give a distance of 5 and a unit direction of (0.6, 0.8). The
        // target then lies 6 and 8 blocks away.
        dx /= distance;
        dz /= distance;

        double distanceAway = 10.0;
        double x = cat.getX() + dx * distanceAway;
        double z = cat.getZ() + dz * distanceAway;

        // Lauf mit Sprintgeschwindigkeit weg
        cat.getNavigation().moveTo(x, cat.getY(), z, 1.5);
    }

    @Override
    public void stop() {
        wolf = null;
    }
}
