package app.worker;

import app.json.BundleFactory;
import app.player.BasePlayer;
import app.settings3.AppDataStore;
import app.util4.AppUtils;
import com.google.firebase.messaging.z_2;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * This class manages the anonymous user data.
 * It stores/fetches the user data as a json object
 * and reads the map of the anonymous user's ids.
 * </p>
 */

public final class AnonymousUser extends BasePlayer {

    public AnonymousUser(Object obj) {
        super(obj);
    }

    /**
     * Stored under "anon_user_data", the same key getJsonObject reads back.
     */
    @Override
    public final void writeJson(JSONObject jsonObject) {
        ((AppDataStore)holder).putString("anon_user_data", jsonObject.toString());
    }

    @Override
    public final void resetState() {
        // anonymous user data is kept
    }

    @Override
    public final JSONObject getJsonObject() throws JSONException {
        String jsonAnonymousUserData = ((z_2) ((AppDataStore)holder).target).a("anon_user_data");
        // return empty json object
        if (AppUtils.isBlank(jsonAnonymousUserData) || !BundleFactory.isValidJson(jsonAnonymousUserData)) {
            // Blank or unparsable stored text falls back to "{}", so callers get an empty object
            // instead of a JSONException.
            jsonAnonymousUserData = "{}";
        }
        return new JSONObject(jsonAnonymousUserData);
    }

    @Override
    public final HashMap<String, String> getPreferenceMap() {
        return BundleFactory.parseToMap(((z_2) ((AppDataStore)holder).target).a("anon_user_id_map"));
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final boolean isPlayingAd() {
        String userId = getPreferenceMap().get("userId");
        // The email argument is always empty here, so the result depends only on the userId entry,
        // which is null if the key is absent.
        return AppUtils.isValidLoginInput(userId, "");
    }
}
