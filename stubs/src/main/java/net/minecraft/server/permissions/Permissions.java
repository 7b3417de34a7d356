// Stand-in for Minecraft's permissions: a source's permission level, and the level that admin commands need.
package net.minecraft.server.permissions;

public record Permissions(int level) {
    public static final Permissions COMMANDS_ADMIN = new Permissions(3);
    public boolean hasPermission(Permissions needed) { return level >= needed.level; }
}
