// Stand-in for Minecraft's CommandSourceStack: who runs a command, where, with which permissions; replies go to the player or stay here.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.Permissions;
import net.minecraft.world.entity.Entity;

public class CommandSourceStack {
    private final Entity entity;
    private final ServerLevel level;
    private final Permissions permissions;
    public final List<Component> messages = new ArrayList<>();
    public CommandSourceStack(Entity entity, ServerLevel level, Permissions permissions) {
        this.entity = entity;
        this.level = level;
        this.permissions = permissions;
    }
    public Entity getEntity() { return entity; }
    public ServerLevel getLevel() { return level; }
    public Permissions permissions() { return permissions; }
    /**
     * The broadcast flag is ignored here, while Minecraft also shows the message to operators when
     * the flag is set and admin feedback is on.
     */
    public void sendSuccess(Supplier<Component> message, boolean broadcastToAdmins) { send(message.get()); }
    public void sendFailure(Component message) { send(message); }
    private void send(Component message) {
        if (entity instanceof ServerPlayer player) player.sendSystemMessage(message);
        else messages.add(message);
    }
}
