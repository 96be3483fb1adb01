/*
 * Stores the logged-in user's record in the AppDataStore held by the superclass. JSON is written
 * and read under active_user_data, and an id/email map is read from active_user. Reads fall back
 * to an empty object, and the map decides whether isPlayingAd reports a valid login.
 */
package app.worker;

import app.json.BundleFactory;
import app.player.BasePlayer;
import app.settings3.AppDataStore;
import app.util4.AppUtils;
import com.google.firebase.messaging.z_2;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * This class manages the logged in user data.
 * It stores/fetches the user data as a json object
 * and reads the map holding the active user's id and email.
 * </p>
 */

public final class ActiveUser extends BasePlayer {

    public ActiveUser(Object obj) {
        super(obj);
    }

    @Override
    public final void writeJson(JSONObject jsonObject) {
        ((AppDataStore)holder).putString("active_user_data", jsonObject.toString());
    }

    @Override
    public final void resetState() {
        AppDataStore dataHandler = (AppDataStore)this.holder;
        ((z_2) dataHandler.target).c("active_user");
        // After reset, getJsonObject yields an empty object and the saved failed analytics events
        // list is empty.
        dataHandler.putString("active_user_data", "{}");
        dataHandler.saveFailedAnalyticsEvents(new JSONArray());
    }

    @Override
    public final JSONObject getJsonObject() throws JSONException {
        String jsonActiveUserData = ((z_2) ((AppDataStore)holder).target).a("active_user_data");
        // return empty json object
        if (AppUtils.isBlank(jsonActiveUserData) || !BundleFactory.isValidJson(jsonActiveUserData)) {
            // A blank or malformed stored string becomes {}, so callers get an empty object
            // instead of a parse exception.
            jsonActiveUserData = "{}";
        }
        return new JSONObject(jsonActiveUserData);
    }

    @Override
    public final HashMap<String, String> getPreferenceMap() {
        // The map is parsed from the stored string on every call, so isPlayingAd sees the latest
        // saved values.
        return BundleFactory.parseToMap(((z_2) ((AppDataStore)holder).target).a("active_user"));
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final boolean isPlayingAd() {
        HashMap<String, String> activeUser = getPreferenceMap();
        String activeUserId = activeUser.get("userId");
        String activeUserEmail = activeUser.get("userEmail");
        // A missing key passes null for that argument, and the result rests entirely on
        // AppUtils.isValidLoginInput.
        return AppUtils.isValidLoginInput(activeUserId, activeUserEmail);
    }
}
