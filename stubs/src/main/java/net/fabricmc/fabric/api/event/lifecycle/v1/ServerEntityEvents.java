// Stand-in for Fabric API's ServerEntityEvents: an entity loads into or unloads from a server level.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class ServerEntityEvents {
    public static final Event<Load> ENTITY_LOAD = new Event<>(listeners -> (entity, level) -> listeners.forEach(l -> l.onLoad(entity, level)));
    public static final Event<Unload> ENTITY_UNLOAD = new Event<>(listeners -> (entity, level) -> listeners.forEach(l -> l.onUnload(entity, level)));
    public interface Load { void onLoad(Entity entity, ServerLevel level); }
    public interface Unload { void onUnload(Entity entity, ServerLevel level); }
}
