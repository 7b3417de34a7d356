/*
 * Runs /catinfo and /setcatinfo through the test world's dispatcher and checks the reply text and
 * the cat's stored record. The tests cover reading and editing, every refusal path without any
 * change to the data, and tab completion of the personality argument.
 */
package com.lorvira;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorvira.cat.CatAttachments;
import com.lorvira.cat.CatPersonality;
import com.lorvira.cat.CatPersonalityData;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.suggestion.Suggestion;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.animal.feline.Cat;

class CatCommandsTest {

    @Test
    void catinfoShowsAndSetcatinfoChangesTheNearestCat() {
        TestWorld world = new TestWorld();
        // The arguments are personality, trust, mood, energy and likes-dogs, and intelligence
        // stays at 50, as the first reply shows. The second cat, moved out to x 9, is not the one
        // the commands report or edit.
        Cat cat = world.cat(CatPersonality.MUTIG, 30, 40, 50, true);
        world.cat(CatPersonality.FAUL, 1, 1, 1, false).setPos(9, 0, 0);
        assertEquals("🐱 Katzen-Informationen\nPersönlichkeit: MUTIG\nVertrauen: 30\nLaune: 40\nEnergie: 50\nIntelligenz: 50\nMag Hunde: Ja",
                world.command("/catinfo"));

        // The personality is accepted in lower case and reported in upper case.
        assertEquals("Persönlichkeit gesetzt: FAUL", world.command("/setcatinfo personality faul"));
        assertEquals("Vertrauen gesetzt: 0", world.command("/setcatinfo trust 0"));
        assertEquals("Laune gesetzt: 100", world.command("/setcatinfo mood 100"));
        assertEquals("Energie gesetzt: 7", world.command("/setcatinfo energy 7"));
        assertEquals("Intelligenz gesetzt: 8", world.command("/setcatinfo intelligence 8"));
        assertEquals("Mag Hunde: Nein", world.command("/setcatinfo likes_dogs false"));
        assertEquals(new CatPersonalityData(CatPersonality.FAUL, 0, 100, 7, 8, false), TestWorld.data(cat));
        assertTrue(world.command("/catinfo").contains("Persönlichkeit: FAUL\nVertrauen: 0\nLaune: 100\nEnergie: 7\nIntelligenz: 8\nMag Hunde: Nein"));
    }

    @Test
    void badInputAndMissingCatsAreRefusedWithoutChanges() {
        TestWorld world = new TestWorld();
        assertEquals("Keine Katze in der Nähe gefunden!", world.command("/catinfo"));
        assertEquals("Keine Katze in der Nähe gefunden!", world.command("/setcatinfo trust 5"));

        Cat cat = world.cat(CatPersonality.RUHIG, 30, 40, 50, true);
        // Even with a cat now present, a source created from the server rather than the player
        // gets the no-cat reply.
        CommandSourceStack console = world.server.createCommandSourceStack();
        world.server.getCommands().performPrefixedCommand(console, "/catinfo");
        assertEquals("Keine Katze in der Nähe gefunden!", console.messages.getLast().getString());

        assertEquals("Unbekannte Persönlichkeit: Tiger", world.command("/setcatinfo personality Tiger"));
        // Out-of-range numbers are refused with a message naming the bound, 100 above and 0 below,
        // and a non-boolean likes_dogs is refused as well. The record check that follows shows
        // that none of them wrote anything.
        assertTrue(world.command("/setcatinfo trust 101").contains("100"));
        assertTrue(world.command("/setcatinfo mood -1").contains("0"));
        world.command("/setcatinfo likes_dogs vielleicht");
        assertEquals(new CatPersonalityData(CatPersonality.RUHIG, 30, 40, 50, 50, true), TestWorld.data(cat));

        // At permission level 0 both commands give the same unknown-command error, and trust stays
        // at 30.
        world.player.permissionLevel = 0;
        String unknown = world.command("/catinfo");
        assertTrue(unknown.startsWith("Unknown"), unknown);
        assertEquals(unknown, world.command("/setcatinfo trust 5"));
        assertEquals(30, TestWorld.data(cat).trust());

        world.player.permissionLevel = 4;
        // With the attachment removed, every subcommand stops at the no-data reply, and none of
        // them creates a record.
        cat.setAttached(CatAttachments.PERSONALITY, null);
        assertEquals("Diese Katze hat noch keine Daten!", world.command("/catinfo"));
        assertEquals("Diese Katze hat noch keine Daten!", world.command("/setcatinfo personality faul"));
        assertEquals("Diese Katze hat noch keine Daten!", world.command("/setcatinfo energy 3"));
        assertEquals("Diese Katze hat noch keine Daten!", world.command("/setcatinfo likes_dogs true"));
        assertNull(TestWorld.data(cat));
    }

    @Test
    void personalityIsCompletedFromWhatIsTyped() {
        TestWorld world = new TestWorld();
        CommandDispatcher<CommandSourceStack> dispatcher = world.server.getCommands().getDispatcher();
        CommandSourceStack source = world.player.createCommandSourceStack();
        // An empty argument offers all eight personalities. A typed f narrows them,
        // case-insensitively, to FAUL and FREUNDLICH.
        assertEquals(8, suggestions(dispatcher, "setcatinfo personality ", source).size());
        assertEquals(List.of("FAUL", "FREUNDLICH"), suggestions(dispatcher, "setcatinfo personality f", source));
    }

    private static List<String> suggestions(CommandDispatcher<CommandSourceStack> dispatcher, String typed, CommandSourceStack source) {
        // join waits for the completion future, so the helper returns the suggestion texts
        // synchronously.
        return dispatcher.getCompletionSuggestions(dispatcher.parse(typed, source)).join().getList().stream().map(Suggestion::getText).toList();
    }
}
