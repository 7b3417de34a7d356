// Stand-in for Minecraft's SpawnEggItem: using it spawns its entity type.
package net.minecraft.world.item;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class SpawnEggItem extends Item {
    public SpawnEggItem(Properties properties) { super(properties); }
    public Entity spawn(ServerLevel level, Vec3 pos) {
        Entity entity = properties.spawnEgg.create(level);
        entity.setPos(pos.x, pos.y, pos.z);
        level.addFreshEntity(entity);
        return entity;
    }
}
