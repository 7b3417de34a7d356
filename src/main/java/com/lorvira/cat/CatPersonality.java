package com.lorvira.cat;

/**
 * Verschiedene Katzenpersönlichkeiten
 * Beeinflusst das Verhalten und Zähmbarkeit der Katz
 */

public enum CatPersonality {
    /**
     * Constants are saved by name through the codec, so renaming one breaks loading of cats that
     * were saved with it.
     */
    NEUGIERIG,   // Wagt es, trifft oft auf Dinge
    FAUL,        // Bleibt nahe am Spieler
    VERSPIELT,   // Will ständig spielen
    SCHEU,       // Schwer zu zähmen
    MUTIG,       // Wagt überall hinzukommen, geht auf Spieler zu
    AGGRESSIV,   // Greift ohne Grund an
    RUHIG,       // Sitzt einfach für sich herum, greift niemals an
    FREUNDLICH   // Sehr freundlich, mag ihren Halter
}
