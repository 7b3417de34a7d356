// Stand-in for Minecraft's ServerLevel: entities load and unload through Fabric's events, the level ticks, particles are kept.
package net.minecraft.server.level;

import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    public ServerLevel(MinecraftServer server) { this.server = server; }
    @Override public MinecraftServer getServer() { return server; }
    public List<ServerPlayer> players() { return entities.stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList(); }
    public boolean addFreshEntity(Entity entity) {
        entities.add(entity);
        ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, this);
        return true;
    }
    @Override public void removeEntity(Entity entity) {
        super.removeEntity(entity);
        ServerEntityEvents.ENTITY_UNLOAD.invoker().onUnload(entity, this);
    }
    /**
     * Position, spread and speed are ignored and count is returned; the game sends packets to
     * nearby players and returns how many received them.
     */
    public int sendParticles(SimpleParticleType type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        for (int i = 0; i < count; i++) particles.add(type);
        return count;
    }
    public void tick() {
        gameTime++;
        for (Entity entity : List.copyOf(entities)) if (entity.isAlive()) entity.tick();
    }
}
