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
        List<T> out = new ArrayList<>();
        try {
            JsonObject all = LoaderAgent.modJson().getAsJsonObject("entrypoints");
            if (all.has(key)) for (JsonElement n : all.getAsJsonArray(key)) out.add(type.cast(Class.forName(n.getAsString()).getConstructor().newInstance()));
        } catch (IOException | ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return out;
    }
}
