// Stand-in for the help-desk SDK's JSON check under the name the recovered code uses.
package json;

import org.json.JSONException;
import org.json.JSONObject;

public final class BundleFactory {
    /** True when the text parses as a JSON object. */
    public static boolean isJsonObject(String text) {
        try {
            new JSONObject(text);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
