// Stand-in for Minecraft 1.20.1.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class GsonHelper {
    public static String m_13906_(JsonObject json, String key) { return get(json, key).getAsString(); }

    public static int m_13927_(JsonObject json, String key) { return get(json, key).getAsInt(); }

    public static JsonObject m_13930_(JsonObject json, String key) { return get(json, key).getAsJsonObject(); }

    public static JsonArray m_13933_(JsonObject json, String key) { return get(json, key).getAsJsonArray(); }

    /**
     * Wrong types fall to Gson's conversions and exceptions; Minecraft throws JsonSyntaxException.
     */
    private static JsonElement get(JsonObject json, String key) {
        if (!json.has(key)) throw new JsonSyntaxException("Missing " + key);
        return json.get(key);
    }
}
