// Stand-in for Fabric API's BiomeModifications: keeps added spawns and features; a placed feature must resolve from data.
package net.fabricmc.fabric.api.biome.v1;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class BiomeModifications {
    public static final List<Spawn> SPAWNS = new ArrayList<>();
    public static final List<Feature> FEATURES = new ArrayList<>();

    public static void addSpawn(Predicate<BiomeSelectionContext> selector, MobCategory category, EntityType<?> type, int weight, int minGroupSize, int maxGroupSize) {
        SPAWNS.add(new Spawn(selector, category, type, weight, minGroupSize, maxGroupSize));
    }
    public static void addFeature(Predicate<BiomeSelectionContext> selector, GenerationStep.Decoration step, ResourceKey<PlacedFeature> key) {
        // Fabric API only records the key and resolves it against loaded data later, but this stub
        // reads both feature files from the classpath at once and throws if either is missing.
        JsonObject placed = read(key.identifier(), "placed_feature");
        JsonObject configured = read(Identifier.parse(placed.get("feature").getAsString()), "configured_feature");
        FEATURES.add(new Feature(selector, step, key, placed, configured));
    }
    private static JsonObject read(Identifier id, String kind) {
        String path = "data/" + id.namespace() + "/worldgen/" + kind + "/" + id.path() + ".json";
        InputStream in = ClassLoader.getSystemResourceAsStream(path);
        if (in == null) throw new IllegalStateException("Unbound " + kind + " " + id + ": no " + path);
        return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
    }

    public record Spawn(Predicate<BiomeSelectionContext> selector, MobCategory category, EntityType<?> type, int weight, int minGroupSize, int maxGroupSize) {}
    public record Feature(Predicate<BiomeSelectionContext> selector, GenerationStep.Decoration step, ResourceKey<PlacedFeature> key, JsonObject placed, JsonObject configured) {}
}
