// Stands in for the help-desk SDK's JSON helpers under the made-up name app.json.BundleFactory: whether stored text is
// JSON, a stored JSON object read as a map of strings, and a map written as a JSON object.
package app.json;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BundleFactory {
    private BundleFactory() {
    }

    /** True when the text parses as a JSON object or array. */
    public static boolean isValidJson(String text) {
        try {
            new JSONObject(text);
            return true;
        } catch (JSONException notObject) {
            try {
                new JSONArray(text);
                return true;
            } catch (JSONException notArray) {
                return false;
            }
        }
    }

    /** The members of a JSON object as strings; blank or unreadable text gives an empty map. */
    public static HashMap<String, String> parseToMap(String text) {
        HashMap<String, String> map = new HashMap<>();
        if (text == null || text.trim().isEmpty()) return map;
        try {
            JSONObject json = new JSONObject(text);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json.optString(key));
            }
        } catch (JSONException ignored) {
            map.clear();
        }
        return map;
    }

    /** The map as a JSON object's text (nested maps and lists as JSON too). */
    public static String toJson(Map<?, ?> map) {
        return new JSONObject(map).toString();
    }
}
