// Stand-in for the game's text: a literal, or a translation key resolved through the language table
// (the game's own keys used here and each loaded mod's assets/<id>/lang/en_us.json).
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import net.fabricmc.loader.api.FabricLoader;

public class class_2561 {
    private static Map<String, String> language;
    private final String literal;
    private final String key;

    private class_2561(String literal, String key) {
        this.literal = literal;
        this.key = key;
    }

    public static class_2561 method_30163(String literal) {
        return new class_2561(literal, null);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(null, key);
    }

    /** An unknown key shows as itself. */
    public String getString() {
        return key == null ? literal : language().getOrDefault(key, key);
    }

    private static synchronized Map<String, String> language() {
        if (language == null) {
            // Only these four game keys are known here, and only en_us files are read, whereas the
            // game loads its full table for the chosen language.
            language = new HashMap<>(Map.of("gui.done", "Done", "gui.cancel", "Cancel", "book.signButton", "Sign", "menu.options", "Options..."));
            for (JsonObject mod : FabricLoader.getInstance().mods) {
                String file = "assets/" + mod.get("id").getAsString() + "/lang/en_us.json";
                try (InputStream in = ClassLoader.getSystemResourceAsStream(file)) {
                    if (in != null) {
                        for (var entry : new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                            language.put(entry.getKey(), entry.getValue().getAsString());
                        }
                    }
                } catch (java.io.IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        return language;
    }
}
