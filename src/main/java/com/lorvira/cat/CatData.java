/*
 * Static read and write helpers for a cat's personality attachment. Every getter and setter goes
 * through getData, which attaches a fresh random record if the cat has none, so reads never see
 * null. The record is immutable, so each setter copies the current record, replaces one field and
 * stores the copy with setAttached; the four numeric setters clamp to 0–100. The add and remove
 * helpers read the current value and pass the sum or difference to the matching setter, so
 * clamping happens there.
 */
package com.lorvira.cat;

import net.minecraft.world.entity.animal.feline.Cat;

/**
 * Für die einfache Interaktion mit Katzen-Persönlichkeit
 */
public class CatData {
    // Persönlichkeitsdaten der Katz holen, oder eine neue generieren
    public static CatPersonalityData getData(Cat cat) {
        // A random record is built on every call, but it is only attached and returned when the
        // cat has nothing attached yet.
        return cat.getAttachedOrSet(CatAttachments.PERSONALITY, CatPersonalityData.random());
    }

    // Aktuelle Persönlichkeit holen
    public static CatPersonality getPersonality(Cat cat) {
        return getData(cat).personality();
    }

    // Vertrauen herausfinden
    public static int getTrust(Cat cat) {
        return getData(cat).trust();
    }

    // Stimmung herausfinden
    public static int getMood(Cat cat) {
        return getData(cat).mood();
    }

    // Energie herausfinden
    public static int getEnergy(Cat cat) {
        return getData(cat).energy();
    }

    // Intelligenz herausfinden
    public static int getIntelligence(Cat cat) {
        return getData(cat).intelligence();
    }

    // Mag Katz Hunde?
    public static boolean likesDogs(Cat cat) {
        return getData(cat).likesDogs();
    }

    // neue Katzen-Persönlichkeit setzen
    public static void setPersonality(Cat cat, CatPersonality personality) {
        // Personality has no range check; all other fields carry over from the current record.
        CatPersonalityData oldData = getData(cat);
        CatPersonalityData newData = new CatPersonalityData(
                personality,
                oldData.trust(),
                oldData.mood(),
                oldData.energy(),
                oldData.intelligence(),
                oldData.likesDogs()
        );
        cat.setAttached(CatAttachments.PERSONALITY, newData);
    }

    // Vertrauen setzen
    public static void setTrust(Cat cat, int trust) {
        CatPersonalityData oldData = getData(cat);
        // Keeps trust within 0–100, so 130 becomes 100 and -5 becomes 0.
        int newTrust = Math.clamp(trust, 0, 100);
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

    // Setzt die Katzenstimmung, begrenzt sie bei 100 und 0
    public static void setMood(Cat cat, int mood) {
        CatPersonalityData oldData = getData(cat);
        // Same clamping as trust, so a mood of 120 is stored as 100.
        int newMood = Math.clamp(mood, 0, 100);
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

    // Setzt die Energie der Katz, begrenzt sie zwischen 100 und 0
    public static void setEnergy(Cat cat, int energy) {
        CatPersonalityData oldData = getData(cat);
        // Energy clamps the same way, so -20 is stored as 0.
        int newEnergy = Math.clamp(energy, 0, 100);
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

    // Setzt die Intelligenz der Katzen zwischen 100 und 0
    public static void setIntelligence(Cat cat, int intelligence) {
        CatPersonalityData oldData = getData(cat);
        // Intelligence also clamps to 0–100 before the copy is stored.
        int newIntelligence = Math.clamp(intelligence, 0 , 100);
        CatPersonalityData newData = new CatPersonalityData(
                oldData.personality(),
                oldData.trust(),
                oldData.mood(),
                oldData.energy(),
                newIntelligence,
                oldData.likesDogs()
        );
        cat.setAttached(CatAttachments.PERSONALITY, newData);
    }

    // Lass die Katz Hunde mögen
    public static void setLikesDogs(Cat cat, boolean likes) {
        // The boolean replaces the old value directly, with no range to enforce.
        CatPersonalityData oldData = getData(cat);
        CatPersonalityData newData = new CatPersonalityData(
                oldData.personality(),
                oldData.trust(),
                oldData.mood(),
                oldData.energy(),
                oldData.intelligence(),
                likes
        );
        cat.setAttached(CatAttachments.PERSONALITY, newData);
    }

    // Vertrauen erhöhen
    public static void addTrust(Cat cat, int amount) {
        // Trust 90 plus 25 gives 115, which setTrust stores as 100.
        setTrust(cat, getTrust(cat) + amount);
    }

    // Stimmung erhöhen
    public static void addMood(Cat cat, int amount) {
        // Mood 50 plus 70 gives 120, which setMood stores as 100.
        setMood(cat, getMood(cat) + amount);
    }

    // auf Energie hoch
    public static void addEnergy(Cat cat, int amount) {
        setEnergy(cat, getEnergy(cat) + amount);
    }

    // Intelligenz erhöhen
    public static void addIntelligence(Cat cat, int amount) {
        // The sum is clamped by setIntelligence, not here.
        setIntelligence(cat, getIntelligence(cat) + amount);
    }

    // Vertrauen senken
    public static void removeTrust(Cat cat, int amount) {
        // Trust 10 minus 25 gives -15, stored as 0; a negative amount raises trust instead.
        setTrust(cat, getTrust(cat) - amount);
    }

    // Stimmung senken
    public static void removeMood(Cat cat, int amount) {
        // Mood 30 minus 50 gives -20, stored as 0.
        setMood(cat, getMood(cat) - amount);
    }

    // Energie senken
    public static void removeEnergy(Cat cat, int amount) {
        setEnergy(cat, getEnergy(cat) - amount);
    }

    // Intelligenz senken
    public static void removeIntelligence(Cat cat, int amount) {
        // The difference is clamped by setIntelligence, not here.
        setIntelligence(cat, getIntelligence(cat) - amount);
    }
}
