// Stand-in for Minecraft's Entity, with Fabric API's attachments: position, box, sounds, and saving attachments through their codecs.
package net.minecraft.world.entity;

import com.mojang.serialization.JavaOps;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final EntityType<?> type;
    private final Level level;
    protected final RandomSource random = RandomSource.create();
    private double x, y, z;
    private Vec3 deltaMovement = Vec3.ZERO;
    public double fallDistance;
    private boolean removed;
    private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public RandomSource getRandom() { return random; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public Vec3 position() { return new Vec3(x, y, z); }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public AABB getBoundingBox() {
        double half = type.getWidth() / 2;
        return new AABB(x - half, y, z - half, x + half, y + type.getHeight(), z + half);
    }
    public double distanceToSqr(Entity other) { return position().distanceToSqr(other.position()); }
    public float distanceTo(Entity other) { return (float) Math.sqrt(distanceToSqr(other)); }
    /**
     * Always true here; the game reports whether the entity rests on a block.
     */
    public boolean onGround() { return true; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    /**
     * Only records the sound on the level, ignoring volume, pitch and position, while the game
     * plays it to nearby players.
     */
    public void playSound(SoundEvent sound, float volume, float pitch) { level.sounds.add(sound); }
    public boolean isAlive() { return !removed; }
    /**
     * Gives the type's id, such as minecraft:cat, where the game gives the custom name or the
     * translated type name.
     */
    public Component getName() { return Component.literal(type.toString()); }
    public void tick() {}
    public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public void kill(ServerLevel level) { discard(); }
    public void discard() {
        removed = true;
        level.removeEntity(this);
    }

    @SuppressWarnings("unchecked")
    public <A> A getAttached(AttachmentType<A> type) { return (A) attachments.get(type); }
    public <A> A getAttachedOrSet(AttachmentType<A> type, A value) {
        A current = getAttached(type);
        if (current != null) return current;
        setAttached(type, value);
        return value;
    }
    @SuppressWarnings("unchecked")
    public <A> A setAttached(AttachmentType<A> type, A value) { return (A) attachments.put(type, value); }

    public Map<String, Object> saveWithoutId(Map<String, Object> tag) {
        Map<String, Object> saved = new HashMap<>();
        attachments.forEach((type, value) -> {
            if (type.persistenceCodec() != null) saved.put(type.identifier().toString(), encode(type, value));
        });
        tag.put("fabric:attachments", saved);
        return tag;
    }
    @SuppressWarnings("unchecked")
    public void load(Map<String, Object> tag) {
        ((Map<String, Object>) tag.getOrDefault("fabric:attachments", Map.of())).forEach((id, value) -> {
            AttachmentType<?> type = AttachmentRegistry.get(Identifier.parse(id));
            attachments.put(type, type.persistenceCodec().parse(JavaOps.INSTANCE, value).getOrThrow());
        });
    }
    @SuppressWarnings("unchecked")
    private static <A> Object encode(AttachmentType<A> type, Object value) { return type.persistenceCodec().encodeStart(JavaOps.INSTANCE, (A) value).getOrThrow(); }
}
