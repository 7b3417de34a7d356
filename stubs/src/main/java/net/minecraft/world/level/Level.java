// Stand-in for Minecraft's Level: its entities, found by box, game time, and the sounds and entity events it keeps.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class Level {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("dimension")), Identifier.withDefaultNamespace("overworld"));
    protected final List<Entity> entities = new ArrayList<>();
    private final RandomSource random = RandomSource.create();
    protected long gameTime;
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<SimpleParticleType> particles = new ArrayList<>();
    public final List<Byte> entityEvents = new ArrayList<>();
    /**
     * Fixed to false; Minecraft's client levels return true.
     */
    public boolean isClientSide() { return false; }
    public long getGameTime() { return gameTime; }
    public RandomSource getRandom() { return random; }
    public MinecraftServer getServer() { return null; }
    public void removeEntity(Entity entity) { entities.remove(entity); }
    /**
     * Records only the event byte and drops the entity; Minecraft's server level sends both to
     * clients tracking that entity.
     */
    public void broadcastEntityEvent(Entity entity, byte event) { entityEvents.add(event); }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) { return getEntitiesOfClass(type, box, entity -> true); }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && entity.getBoundingBox().intersects(box) && filter.test(type.cast(entity))) found.add(type.cast(entity));
        }
        return found;
    }
}
