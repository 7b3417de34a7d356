// Stand-in for Fabric Loader's FabricLoader: creates the entrypoints named in fabric.mod.json.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.impl.launch.LoaderAgent;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() { return INSTANCE; }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        try {
            JsonObject declared = LoaderAgent.modJson().getAsJsonObject("entrypoints");
            if (declared.has(key)) {
                for (JsonElement className : declared.getAsJsonArray(key)) {
                    // Only plain class-name strings work here, while Fabric Loader also accepts
                    // entry objects with an adapter.
                    entrypoints.add(type.cast(Class.forName(className.getAsString()).getConstructor().newInstance()));
                }
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return entrypoints;
    }
}
