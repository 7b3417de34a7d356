/*
 * Immutable record of a cat's personality, four stats meant to stay within 0–100 and a dog
 * preference, plus a codec for persistence and a random factory. The codec stores the personality
 * by its enum name and reads it back with valueOf, so renaming a constant stops saved data from
 * loading. The random factory picks a personality uniformly, draws trust from a range that depends
 * on that personality, and rolls mood, energy and intelligence across the full range.
 */
package com.lorvira.cat;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/**
 * Speichert die Persönlichkeit und Stats der Katzen
 */

public record CatPersonalityData(
        CatPersonality personality,
        int trust, // Vertrauen 0-100
        int mood, // Stimmung 0-100 (beeinflusst Verhalten)
        int energy, // Energie 0-100 (beeinflusst Aktivität)
        int intelligence, // Intelligenz 0-100
        boolean likesDogs // Mag die Katz Hunde?
) {
    // Codec für Speichern/Laden
    public static final Codec<CatPersonalityData> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.STRING.xmap(CatPersonality::valueOf, Enum::name)
                    .fieldOf("personality")
                    .forGetter(CatPersonalityData::personality),
            Codec.INT.fieldOf("trust").forGetter(CatPersonalityData::trust),
            Codec.INT.fieldOf("mood").forGetter(CatPersonalityData::mood),
            Codec.INT.fieldOf("energy").forGetter(CatPersonalityData::energy),
            Codec.INT.fieldOf("intelligence").forGetter(CatPersonalityData::intelligence),
            Codec.BOOL.fieldOf("likes_dogs").forGetter(CatPersonalityData::likesDogs)
    ).apply(instance, CatPersonalityData::new));

    // Erstellt zufällige Persönlichkeit & passende Stats
    public static CatPersonalityData random() {
        CatPersonality[] personalities = CatPersonality.values();
        // Math.random is in [0, 1), so the index runs from 0 to length minus 1; with eight
        // constants, each is picked with a one-in-eight chance.
        CatPersonality personality = personalities[(int)(Math.random() * personalities.length)];

        // Generiert Stats basierend auf Persönlichkeit
        int trust = switch (personality) {
            // Trust starts lower for less friendly personalities; FREUNDLICH draws from 30 to 60
            // and SCHEU from 0 to 30.
            case FREUNDLICH -> randomBetween(30, 60);
            case VERSPIELT -> randomBetween(25, 55);
            case NEUGIERIG -> randomBetween(25, 60);
            case MUTIG -> randomBetween(20, 50);
            case RUHIG -> randomBetween(20, 50);
            case FAUL -> randomBetween(15, 45);
            case SCHEU -> randomBetween(0, 30);
            case AGGRESSIV -> randomBetween(0,25);
            // Every constant has its own case, so default only applies if a new constant is added.
            default -> randomBetween(0, 50);
        };

        int mood = randomBetween(0, 100);
        int energy = randomBetween(0, 100);
        int intelligence = randomBetween(0, 100);
        // Values below 0.5 count as true, so about half of all cats like dogs.
        boolean likesDogs = Math.random() < 0.5; // 50% Wahrscheinlichkeit

        return new CatPersonalityData(personality, trust, mood, energy, intelligence, likesDogs);
    }

    private static int randomBetween(int min, int max) {
        // Both bounds are inclusive: randomBetween(0, 25) returns floor(r × 26), which is 0
        // through 25.
        return min + (int)(Math.random() * (max - min + 1));
    }
}
