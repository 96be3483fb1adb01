/*
 * Applies one webchat data event to a WebchatState, chosen by the kind given at construction,
 * using the event's string payload. Kind 0 stores the payload under "webchat", kind 1 merges a
 * JSON payload into the stored local_storage_data, and kind 2 copies selected routes and JSON
 * sections into a data store. Any other kind reports the payload as an error to the ChatFragment
 * if the weak reference still holds it. JSON failures in kinds 1 and 2 are logged and leave stored
 * values untouched, except for kind 2 keys already written before the failure.
 */
package app.webchat;

import app.paywall.WebchatState;
import app.settings3.AppDataStore;
import app.util4.AppUtils;
import app.core.SdkContext;
import app.bundle.BundleFactory;
import unnamed.TaggedValue;
import app.logging.ActivityUtils;

import com.google.firebase.messaging.z_2;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runnable that handles one webchat data event, selected by its kind.
 */
public final class WebchatDataTask implements Runnable {
    public final String data;
    public final int kind;
    public final WebchatState state;

    /**
     * @param state the webchat state holding the event data
     * @param task  the event payload
     * @param kind  discriminator for the event type
     */
    public WebchatDataTask(WebchatState state, String task, int kind) {
        this.kind = kind;
        this.state = state;
        this.data = task;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Put webchat data
                ((SdkContext) state.sdk).putValue("webchat", data);
                break;

            case 1:
                // Store local storage data
                AppDataStore storage = (AppDataStore) ((SdkContext) state.sdk).settings;
                String jsonData = data;
                // Blank or invalid JSON payloads are dropped without any logging.
                if (!AppUtils.isBlank(jsonData) && BundleFactory.isValidJson(jsonData)) {
                    try {
                        String existingData = ((z_2) storage.target).a("local_storage_data");
                        // With no stored data the payload is saved as it is; otherwise its keys
                        // overwrite the existing object, so stored {"a":1,"b":2} with payload
                        // {"b":3} becomes {"a":1,"b":3}.
                        if (AppUtils.isNotBlank(existingData)) {
                            JSONObject newData = new JSONObject(jsonData);
                            JSONObject existingObj = new JSONObject(existingData);
                            Iterator<String> keys = newData.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                // Only top-level keys are merged; a nested object in the payload
                                // replaces the stored one whole.
                                existingObj.put(key, newData.get(key));
                            }
                            storage.putString("local_storage_data", existingObj.toString());
                        } else {
                            storage.putString("local_storage_data", jsonData);
                        }
                    } catch (JSONException e) {
                        // A malformed stored value also ends up here, and then nothing is written.
                        ActivityUtils.logError("ConfigMangr", "error in storing local storage data", e);
                    }
                }
                break;

            case 2:
                // Parse and store generic SDK data
                AppDataStore dataStore = (AppDataStore) ((TaggedValue) state.tagged).value;
                String genericData = data;
                // Same guard as kind 1: blank or invalid payloads leave the store unchanged.
                if (!AppUtils.isBlank(genericData) && BundleFactory.isValidJson(genericData)) {
                    try {
                        JSONObject jsonObj = new JSONObject(genericData);
                        // Each field is written only when it is present and non-blank or non-null,
                        // so absent keys keep their earlier stored values.
                        String route = TaggedValue.getStringOrEmpty("polling_route", jsonObj);
                        if (AppUtils.isNotBlank(route)) {
                            dataStore.putString("polling_route", route);
                        }
                        String tokenRoute = TaggedValue.getStringOrEmpty("push_token_sync_route", jsonObj);
                        if (AppUtils.isNotBlank(tokenRoute)) {
                            dataStore.putString("push_token_sync_route", tokenRoute);
                        }
                        JSONObject headers = TaggedValue.getJsonObjectOrNull("network_headers", jsonObj);
                        if (headers != null) {
                            dataStore.putString("network_headers", headers.toString());
                        }
                        JSONObject notifContent = TaggedValue.getJsonObjectOrNull("notification_content", jsonObj);
                        if (notifContent != null) {
                            dataStore.putString("notification_content", notifContent.toString());
                        }
                        JSONObject keyMapping = TaggedValue.getJsonObjectOrNull("user_data_key_mapping", jsonObj);
                        if (keyMapping != null) {
                            dataStore.putString("user_data_key_mapping", keyMapping.toString());
                        }
                        JSONObject loggingConfig = TaggedValue.getJsonObjectOrNull("enableLogging", jsonObj);
                        if (loggingConfig != null) {
                            // Stamps the current time into the logging config, then stores it
                            // under a different key, enableLoggingViaWebchat.
                            loggingConfig.put("startTime", System.currentTimeMillis());
                            dataStore.putString("enableLoggingViaWebchat", loggingConfig.toString());
                        }
                    } catch (Exception e) {
                        ActivityUtils.logError("genricDataMngr", "Unable to parse the generic sdk data", e);
                    }
                }
                break;

            default:
                // Webchat error
                ChatFragment fragment = (ChatFragment) ((WeakReference) state.fragmentRef).get();
                if (fragment != null) {
                    String errorMsg = data;
                    ActivityUtils.logError("HSChatFragment", "Received onWebchatError event with error message: " + errorMsg, null);
                    fragment.reportError(errorMsg);
                }
                break;
        }
    }
}
