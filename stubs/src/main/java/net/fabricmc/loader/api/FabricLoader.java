// Stand-in for the Fabric loader's API: the config folder and the mods' entrypoints, as read by
// net.fabricmc.loader.impl.Agent from each fabric.mod.json.
package net.fabricmc.loader.api;

import com.google.gson.JsonObject;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    /** Every fabric.mod.json found at start. */
    public final List<JsonObject> mods = new ArrayList<>();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /** The game folder is the working directory. */
    public Path getConfigDir() {
        return Path.of("config").toAbsolutePath();
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        for (JsonObject mod : mods) {
            if (mod.has("entrypoints") && mod.getAsJsonObject("entrypoints").has(key)) {
                for (var name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
                    try {
                        // Only class names with a public no-argument constructor work here; Fabric
                        // also accepts object entries.
                        entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Entrypoint " + name + " of " + mod.get("id"), e);
                    }
                }
            }
        }
        return entrypoints;
    }
}
