// Stand-in for Minecraft's ServerPlayer: keeps the messages and sounds it gets; its permission level decides its commands.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.permissions.Permissions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public int permissionLevel;
    public final List<Component> messages = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public ServerPlayer(ServerLevel level, String name) { super(level, name); }
    @Override public ServerLevel level() { return (ServerLevel) super.level(); }
    /**
     * Messages and sounds are only recorded in these lists, where the game sends them to the
     * client.
     */
    public void sendSystemMessage(Component message) { messages.add(message); }
    public void playNotifySound(SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this, level(), new Permissions(permissionLevel)); }
}
