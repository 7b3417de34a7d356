/*
 * Each test builds its own TestWorld; the constructor runs the game bootstrap before creating the
 * server and the player, and the helpers then spawn entities on the y=0 plane, attach cat
 * personality data, put items in the main hand, advance the server one tick at a time and run
 * commands as the player.
 */
package com.lorvira;

import com.lorvira.cat.CatAttachments;
import com.lorvira.cat.CatPersonality;
import com.lorvira.cat.CatPersonalityData;

import net.minecraft.server.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** A started game with a fresh server, its overworld and an operator at the origin. */
final class TestWorld {
    final MinecraftServer server;
    final ServerLevel level;
    final ServerPlayer player;

    TestWorld() {
        Bootstrap.bootStrap();
        server = new MinecraftServer();
        level = server.overworld();
        player = new ServerPlayer(level, "Steve");
        // Level 4 is Minecraft's highest operator level.
        player.permissionLevel = 4;
        server.getPlayerList().placeNewPlayer(player);
    }

    <T extends Entity> T spawn(EntityType<T> type, double x, double z) {
        T entity = type.create(level);
        entity.setPos(x, 0, z);
        level.addFreshEntity(entity);
        return entity;
    }

    Cat cat(CatPersonality personality, int trust, int mood, int energy, boolean likesDogs) {
        // Every cat from this helper spawns at x=2, z=0, so several cats made in one test share
        // that spot unless moved.
        Cat cat = spawn(EntityType.CAT, 2, 0);
        // The fifth value is fixed at 50 for all cats made here.
        cat.setAttached(CatAttachments.PERSONALITY, new CatPersonalityData(personality, trust, mood, energy, 50, likesDogs));
        return cat;
    }

    ItemStack hold(Item item, int count) {
        ItemStack stack = new ItemStack(item, count);
        player.setItemSlot(EquipmentSlot.MAINHAND, stack);
        return stack;
    }

    void tick(int times) {
        for (int i = 0; i < times; i++) server.tickServer();
    }

    String command(String line) {
        server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), line);
        // Returns only the last entry of the player's messages, as plain text.
        return player.messages.getLast().getString();
    }

    static CatPersonalityData data(Cat cat) {
        return cat.getAttached(CatAttachments.PERSONALITY);
    }
}
