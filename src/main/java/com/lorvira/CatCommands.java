/*
 * Registers two admin-only commands that act on the cat nearest the entity running them: /catinfo
 * prints the cat's attached personality data, and /setcatinfo replaces one field of it. Every
 * handler first finds the cat, then reads the PERSONALITY attachment, and reports failure with
 * result 0 if either is missing. On success a handler writes a new data object with only the
 * chosen field changed and returns 1. The four numeric fields share setIntegerValue, which picks
 * the field from an index passed by each subcommand.
 */
package com.lorvira;

import com.lorvira.cat.CatAttachments;
import com.lorvira.cat.CatPersonality;
import com.lorvira.cat.CatPersonalityData;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.server.permissions.Permissions;
import net.minecraft.world.entity.animal.feline.Cat;

public class CatCommands {

    public static void initialize() {
        // Both commands go into the same dispatcher in one callback, and the environment argument
        // is not checked, so they are registered in every environment.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            registerCatInfo(dispatcher);
            registerSetCatInfo(dispatcher);
        });
    }

    // ===== /catinfo =====
    private static void registerCatInfo(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
                Commands.literal("catinfo")
                        .requires(source -> source.permissions().hasPermission(Permissions.COMMANDS_ADMIN))
                        .executes(context -> {
                            CommandSourceStack source = context.getSource();
                            // Null when the source has no entity, such as the console or a command
                            // block, or when no cat lies within the search box.
                            Cat cat = findNearestCat(source);

                            if (cat == null) {
                                source.sendFailure(Component.literal("Keine Katze in der Nähe gefunden!"));
                                return 0;
                            }

                            // Null means the cat has no personality data attached, so the command
                            // stops here instead of printing empty values.
                            CatPersonalityData data = cat.getAttached(CatAttachments.PERSONALITY);

                            if (data == null) {
                                source.sendFailure(Component.literal("Diese Katze hat noch keine Daten!"));
                                return 0;
                            }

                            // false keeps the report to the caller instead of broadcasting it to
                            // other operators, unlike the feedback of the set commands.
                            source.sendSuccess(
                                    () -> Component.literal(
                                            "🐱 Katzen-Informationen\n" +
                                                    "Persönlichkeit: " + data.personality() + "\n" +
                                                    "Vertrauen: " + data.trust() + "\n" +
                                                    "Laune: " + data.mood() + "\n" +
                                                    "Energie: " + data.energy() + "\n" +
                                                    "Intelligenz: " + data.intelligence() + "\n" +
                                                    "Mag Hunde: " + (data.likesDogs() ? "Ja" : "Nein")
                                    ),
                                    false
                            );

                            return 1;
                        })
        );
    }

    // ===== /setcatinfo =====
    private static void registerSetCatInfo(CommandDispatcher<CommandSourceStack> dispatcher) {

        dispatcher.register(
                Commands.literal("setcatinfo")
                        .requires(source -> source.permissions().hasPermission(Permissions.COMMANDS_ADMIN))

                        // --- Personality ---
                        .then(Commands.literal("personality")
                                .then(Commands.argument("value", StringArgumentType.word())
                                        .suggests(PERSONALITY_SUGGESTIONS)
                                        .executes(context -> {
                                            CommandSourceStack source = context.getSource();
                                            // The cat is looked up before the name is parsed, so
                                            // with no cat nearby even an invalid name is reported
                                            // as a missing cat.
                                            Cat cat = findNearestCat(source);

                                            if (cat == null) {
                                                source.sendFailure(Component.literal("Keine Katze in der Nähe gefunden!"));
                                                return 0;
                                            }

                                            String value = StringArgumentType.getString(context, "value");
                                            CatPersonality personality;

                                            try {
                                                // Upper-casing makes the match case-insensitive, so
                                                // faul and Faul both resolve to FAUL. Any name not
                                                // in CatPersonality throws and is reported as
                                                // unknown.
                                                personality = CatPersonality.valueOf(value.toUpperCase());
                                            } catch (IllegalArgumentException e) {
                                                source.sendFailure(Component.literal("Unbekannte Persönlichkeit: " + value));
                                                return 0;
                                            }

                                            CatPersonalityData oldData = cat.getAttached(CatAttachments.PERSONALITY);
                                            if (oldData == null) {
                                                source.sendFailure(Component.literal("Diese Katze hat noch keine Daten!"));
                                                return 0;
                                            }

                                            // A new data object is built with every other field
                                            // copied from oldData, and setAttached replaces the
                                            // attached value as a whole.
                                            CatPersonalityData newData = new CatPersonalityData(
                                                    personality,
                                                    oldData.trust(),
                                                    oldData.mood(),
                                                    oldData.energy(),
                                                    oldData.intelligence(),
                                                    oldData.likesDogs()
                                            );

                                            cat.setAttached(CatAttachments.PERSONALITY, newData);
                                            source.sendSuccess(() -> Component.literal("Persönlichkeit gesetzt: " + personality), true);

                                            return 1;
                                        })
                                )
                        )

                        // --- Trust ---
                        .then(Commands.literal("trust")
                                .then(Commands.argument("value", IntegerArgumentType.integer(0, 100))
                                        .executes(context -> {
                                            // Brigadier rejects values outside 0 to 100 while
                                            // parsing, so setIntegerValue only receives that
                                            // range. The index 0 selects the trust field.
                                            return setIntegerValue(
                                                    context.getSource(),
                                                    "Vertrauen",
                                                    IntegerArgumentType.getInteger(context, "value"),
                                                    0
                                            );
                                        })
                                )
                        )

                        // --- Mood ---
                        .then(Commands.literal("mood")
                                .then(Commands.argument("value", IntegerArgumentType.integer(0, 100))
                                        .executes(context -> {
                                            // Index 1 makes setIntegerValue replace the mood
                                            // field, with the same 0 to 100 bound.
                                            return setIntegerValue(
                                                    context.getSource(),
                                                    "Laune",
                                                    IntegerArgumentType.getInteger(context, "value"),
                                                    1
                                            );
                                        })
                                )
                        )

                        // --- Energy ---
                        .then(Commands.literal("energy")
                                .then(Commands.argument("value", IntegerArgumentType.integer(0, 100))
                                        .executes(context -> {
                                            // Index 2 makes setIntegerValue replace the energy
                                            // field.
                                            return setIntegerValue(
                                                    context.getSource(),
                                                    "Energie",
                                                    IntegerArgumentType.getInteger(context, "value"),
                                                    2
                                            );
                                        })
                                )
                        )

                        // --- Intelligence ---
                        .then(Commands.literal("intelligence")
                                .then(Commands.argument("value", IntegerArgumentType.integer(0, 100))
                                        .executes(context -> {
                                            // Index 3 makes setIntegerValue replace the
                                            // intelligence field.
                                            return setIntegerValue(
                                                    context.getSource(),
                                                    "Intelligenz",
                                                    IntegerArgumentType.getInteger(context, "value"),
                                                    3
                                            );
                                        })
                                )
                        )

                        // --- Likes Dogs ---
                        .then(Commands.literal("likes_dogs")
                                .then(Commands.argument("value", BoolArgumentType.bool())
                                        .executes(context -> {
                                            CommandSourceStack source = context.getSource();
                                            Cat cat = findNearestCat(source);

                                            if (cat == null) {
                                                source.sendFailure(Component.literal("Keine Katze in der Nähe gefunden!"));
                                                return 0;
                                            }

                                            // bool() accepts only true or false, so no further
                                            // validation is needed here.
                                            boolean value = BoolArgumentType.getBool(context, "value");
                                            CatPersonalityData oldData = cat.getAttached(CatAttachments.PERSONALITY);

                                            if (oldData == null) {
                                                source.sendFailure(Component.literal("Diese Katze hat noch keine Daten!"));
                                                return 0;
                                            }

                                            CatPersonalityData newData = new CatPersonalityData(
                                                    oldData.personality(),
                                                    oldData.trust(),
                                                    oldData.mood(),
                                                    oldData.energy(),
                                                    oldData.intelligence(),
                                                    value
                                            );

                                            cat.setAttached(CatAttachments.PERSONALITY, newData);
                                            // true also broadcasts the change to other operators,
                                            // besides replying to the caller.
                                            source.sendSuccess(() -> Component.literal("Mag Hunde: " + (value ? "Ja" : "Nein")), true);

                                            return 1;
                                        })
                                )
                        )
        );
    }

    // --- Hilfsmethoden ---
    private static int setIntegerValue(CommandSourceStack source, String displayName, int value, int property) {
        // Shared body of the four numeric subcommands. It does the same cat lookup and
        // missing-data checks as the other handlers, then stores a copy of oldData with the field
        // chosen by property replaced by value.
        Cat cat = findNearestCat(source);
        if (cat == null) {
            source.sendFailure(Component.literal("Keine Katze in der Nähe gefunden!"));
            return 0;
        }

        CatPersonalityData oldData = cat.getAttached(CatAttachments.PERSONALITY);
        if (oldData == null) {
            source.sendFailure(Component.literal("Diese Katze hat noch keine Daten!"));
            return 0;
        }

        CatPersonalityData newData;
        // The mapping is 0 trust, 1 mood, 2 energy and 3 intelligence, matching the indices passed
        // above. For example, /setcatinfo mood 70 arrives as property 1 and yields data with mood
        // 70 and the other five fields unchanged. Any other index returns 0 without writing
        // anything or sending a message.
        switch (property) {
            case 0 -> newData = new CatPersonalityData(oldData.personality(), value, oldData.mood(), oldData.energy(), oldData.intelligence(), oldData.likesDogs());
            case 1 -> newData = new CatPersonalityData(oldData.personality(), oldData.trust(), value, oldData.energy(), oldData.intelligence(), oldData.likesDogs());
            case 2 -> newData = new CatPersonalityData(oldData.personality(), oldData.trust(), oldData.mood(), value, oldData.intelligence(), oldData.likesDogs());
            case 3 -> newData = new CatPersonalityData(oldData.personality(), oldData.trust(), oldData.mood(), oldData.energy(), value, oldData.likesDogs());
            default -> { return 0; }
        }

        cat.setAttached(CatAttachments.PERSONALITY, newData);
        // displayName is the label passed by the caller, so the reply reads, for example, Laune
        // gesetzt: 70.
        source.sendSuccess(() -> Component.literal(displayName + " gesetzt: " + value), true);
        return 1;
    }

    /**
     * A fixed suggestion list held apart from CatPersonality, so a suggested name is only accepted
     * if valueOf finds it in that enum. As a static field it is initialized before any static
     * method of the class runs, so it is set by the time registerSetCatInfo uses it.
     */
    private static final SuggestionProvider<CommandSourceStack> PERSONALITY_SUGGESTIONS = (context, builder) -> {
        return SharedSuggestionProvider.suggest(
                new String[]{"NEUGIERIG", "FAUL", "VERSPIELT", "SCHEU", "MUTIG", "AGGRESSIV", "RUHIG", "FREUNDLICH"},
                builder
        );
    };

    private static Cat findNearestCat(CommandSourceStack source) {
        // Returns null for sources without an entity, such as the server console.
        if (source.getEntity() == null) return null;

        var entity = source.getEntity();
        // Searches a box reaching 10 blocks beyond the entity's bounding box on each axis, so a
        // cat in a corner up to about 17 blocks away can be found. A cat running the command lies
        // inside the box itself, so it finds itself at distance 0.
        var cats = source.getLevel().getEntitiesOfClass(
                Cat.class,
                entity.getBoundingBox().inflate(10.0)
        );

        // Picks the smallest squared distance, which orders cats the same as real distance without
        // a square root. An empty list gives null.
        return cats.stream()
                .min((a, b) -> Double.compare(
                        a.distanceToSqr(entity),
                        b.distanceToSqr(entity)
                ))
                .orElse(null);
    }
}
