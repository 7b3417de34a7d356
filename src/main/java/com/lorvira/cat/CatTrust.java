package com.lorvira.cat;

import net.minecraft.world.entity.animal.feline.Cat;

/**
 * Verwalter für Katzenvertrauen
 * Privater Konstruktor, da nur statische Methoden
 */

public class CatTrust {

    private CatTrust() {}

    // Holt die Katzenpersönlichkeitsdaten oder generiert neue
    public static CatPersonalityData getData(Cat cat) {
        return cat.getAttachedOrSet(CatAttachments.PERSONALITY, CatPersonalityData.random());
    }

    // Vertrauen herausfinden
    public static int get(Cat cat) {
        return getData(cat).trust();
    }

    //Setzt das Vertrauen der Katze, begrenzt zwischen 0 und 100
    public static void set(Cat cat, int amount) {
        CatPersonalityData oldData = getData(cat);
        int newTrust = Math.clamp(amount, 0, 100);
        CatPersonalityData newData = new CatPersonalityData(
                oldData.personality(),
                newTrust,
                oldData.mood(),
                oldData.energy(),
                oldData.intelligence(),
                oldData.likesDogs()
        );
        cat.setAttached(CatAttachments.PERSONALITY, newData);
    }

    // Erhöht Vertrauen
    public static void add(Cat cat, int amount) {
        set(cat, get(cat) + amount);
    }

    // Senkt Vertrauen
    public static void remove(Cat cat, int amount) {
        set(cat, get(cat) - amount);
    }

    // Setzt Vertrauen auf Maximum bei Zähmung
    public static void tame(Cat cat) {
        set(cat, 100);
    }

    // Errechnet wie viel Vertrauen eine katz für ein (vom Spieler gegebenes) Futterteil erhält.
    // Faktoren: Persönlichkeit der Katz (freundlich oder aggressiv) und Katzenstimmung (glücklich oder angepisst)
    public static int getFoodTrustIncrease(Cat cat) {
        // getData ensures data exists, so this never sees null.
        CatPersonalityData data = getData(cat);

        // Grundmenge
        int base = 5 + cat.getRandom().nextInt(6);

        // Persönlichkeitsbonus (wie gutmütig ist sie)
        int personalityAdjust = switch (data.personality()) {
            // There is no default case, so a new personality constant must get a value here or
            // this stops compiling.
            case FREUNDLICH -> 3;
            case VERSPIELT -> 2;
            case NEUGIERIG -> 2;
            case MUTIG -> 1;
            case RUHIG -> 0;
            case FAUL -> 0;
            case SCHEU -> -2;
            case AGGRESSIV -> -3;
        };

        // Stimmungsbonus (freut sich die Katz auf Futter oder hat sie schlechte Laune)
        int moodBonus;
        // The bands are checked from the top, so mood 60 gives +1 and mood 59 gives 0.
        if (data.mood() >= 80) {
            moodBonus = 2;
        } else if  (data.mood() >= 60) {
            moodBonus = 1;
        } else if (data.mood() >= 40) {
            moodBonus = 0;
        } else if (data.mood() >= 20)  {
            moodBonus = -1;
        } else {
            moodBonus = -2;
        }

        // The base is 5..10 and the sum ranges from 0 to 15. It is floored at 1, so SCHEU with
        // mood 10 and base 5 gives 1.
        return Math.max(1, base + personalityAdjust + moodBonus);
    }

    // Errechnet die prozentuale Chance einer Katze beim Zähmen (vom Spieler)
    public static float getTamingChance(Cat cat) {
        CatPersonalityData data = getData(cat);

        // Startet mit Vertrauen als Prozentsatz (0.0 bis 1.0)
        float trust = get(cat) / 100f;
        // Trust 40 becomes 0.4. For SCHEU that yields 0.25, and for AGGRESSIV with trust 0 the
        // result is raised to 0.01.

        // Persönlichkeitsbasis
        float personalityModifier = switch (data.personality()) {
            // There is no default case, so every personality constant needs a modifier here.
            case FREUNDLICH -> 0.2f;
            case VERSPIELT -> 0.1f;
            case NEUGIERIG -> 0.1f;
            case MUTIG -> 0.05f;
            case RUHIG -> 0.0f;
            case FAUL -> -0.05f;
            case SCHEU -> -0.15f;
            case AGGRESSIV -> -0.2f;
        };

        float chance = trust + personalityModifier;

        // Begrenzt Chance in der Spanne von 1-100%
        return Math.clamp(chance, 0.01f, 1.0f);
    }

    // Holt die Katzen-Stimmung (0-100)
    public static int getMood(Cat cat) {
        return getData(cat).mood();
    }

    // Setzt Katzen-Stimmung zwischen 0 und 100
    public static void setMood(Cat cat, int amount) {
        CatPersonalityData oldData = getData(cat);
        int newMood = Math.clamp(amount, 0, 100);
        CatPersonalityData newData = new CatPersonalityData(
                oldData.personality(),
                oldData.trust(),
                newMood,
                oldData.energy(),
                oldData.intelligence(),
                oldData.likesDogs()
        );
        cat.setAttached(CatAttachments.PERSONALITY, newData);
    }

    // Setzt Katzen-Energie
    public static void setEnergy(Cat cat, int amount) {
        CatPersonalityData oldData = getData(cat);
        int newEnergy = Math.clamp(amount, 0, 100);
        CatPersonalityData newData = new CatPersonalityData(
                oldData.personality(),
                oldData.trust(),
                oldData.mood(),
                newEnergy,
                oldData.intelligence(),
                oldData.likesDogs()
        );
        cat.setAttached(CatAttachments.PERSONALITY, newData);
    }

    // Erhöht die Stimmung der Katz
    public static void addMood(Cat cat, int amount) {
        setMood(cat, getMood(cat) + amount);
    }

    // Senkt die Stimmung der Katz
    public static void removeMood(Cat cat, int amount) {
        setMood(cat, getMood(cat) - amount);
    }

    // Lässt Katzen müde werden
    public static void removeEnergy(Cat cat, int amount) {
        // The energy is clamped in setEnergy, so the result never drops below 0.
        setEnergy(cat, getData(cat).energy() - amount);
    }

}
