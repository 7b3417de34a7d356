/*
 * Registers a persistent entity attachment that holds a cat's personality data. A cat without the
 * attachment gets a record from CatPersonalityData.random, and the record's codec saves and loads
 * it with the entity.
 */
package com.lorvira.cat;

import com.lorvira.BetterCats;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.resources.Identifier;

/**
 * Better Cats Attachment Registry
 * Speichert Katzen Persönlichkeitsdaten direkt an der Entity
 */

public class CatAttachments {
    // Katz Persönlichkeitsdaten als Attachment registrieren
    public static final AttachmentType<CatPersonalityData> PERSONALITY =
            AttachmentRegistry.create(
                    Identifier.fromNamespaceAndPath("better-cats", "cat_personality"),
                    builder -> builder
                            .initializer(CatPersonalityData::random)
                            .persistent(CatPersonalityData.CODEC)
            );

    /**
     * This only logs, but calling it loads the class, which runs the static registration of
     * PERSONALITY.
     */
    public static void initialize() {
        BetterCats.LOGGER.info("Better Cats: Cat personality data registered!");
    }
}
