// Stand-in for Minecraft's Registry: holds what is registered, by id, in order.
package net.minecraft.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Registry<T> implements Iterable<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, T> byId = new LinkedHashMap<>();
    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
    public ResourceKey<? extends Registry<T>> key() { return key; }
    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) { return register(registry, key.identifier(), value); }
    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
        // Registration works at any time here; the game throws once its registries are frozen
        // after startup.
        if (registry.byId.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration " + id);
        return value;
    }
    public T getValue(Identifier id) { return byId.get(id); }
    public Identifier getKey(T value) {
        for (Map.Entry<Identifier, T> entry : byId.entrySet()) if (entry.getValue() == value) return entry.getKey();
        return null;
    }
    public Set<Identifier> keySet() { return byId.keySet(); }
    @Override public Iterator<T> iterator() { return byId.values().iterator(); }
}
