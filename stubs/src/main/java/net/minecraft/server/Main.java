// Stand-in for the game's server launch, as the README's example: start, an operator next to a cat types /catinfo.
package net.minecraft.server;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.feline.Cat;

public class Main {
    public static void main(String[] args) {
        Bootstrap.bootStrap();
        MinecraftServer server = new MinecraftServer();
        ServerLevel level = server.overworld();
        ServerPlayer player = new ServerPlayer(level, "Steve");
        player.permissionLevel = 4;
        server.getPlayerList().placeNewPlayer(player);
        Cat cat = EntityType.CAT.create(level);
        cat.setPos(2, 0, 0);
        level.addFreshEntity(cat);
        server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), "/catinfo");
        player.messages.stream().map(Component::getString).forEach(System.out::println);
    }
}
