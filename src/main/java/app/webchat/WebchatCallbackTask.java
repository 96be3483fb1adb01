/*
 * Runs one of several webchat callback actions on a WebchatState, chosen by the kind fixed at
 * construction. Kinds 0 and 4 and the default read the ChatFragment through a WeakReference and do
 * nothing if it has been cleared, while kinds 1 to 3 wipe or update stored session, push and
 * anonymous-user data. The default branch handles the loaded event: it hides the loading views,
 * zeroes the unread counters, sends any unsynced failed-migration log to the page, and then pushes
 * config, orientation, network state and load time into the webchat.
 */
package app.webchat;

import app.chat.components.AuthorizationRepository;
import app.paywall.WebchatState;
import app.install.ChipGroup;
import app.migration.MigrationHelper;
import app.settings3.AppDataStore;
import app.util4.AppUtils;
import app.worker.SyncWorker;
import app.session.UserSession;
import app.sdk.SdkSession;
import app.logging.ActivityUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.google.firebase.messaging.z_2;
import com.helpshift.activities.HSMainActivity;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runnable that handles one webchat callback event, selected by its kind.
 */
public final class WebchatCallbackTask implements Runnable {
    /**
     * Values 0 to 4 pick a named branch; any other value falls to the default branch and is
     * handled as the loaded event.
     */
    public final int kind;
    public final WebchatState state;

    /**
     * @param state the webchat state holding the callback data
     * @param kind  discriminator for the callback type
     */
    public WebchatCallbackTask(WebchatState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Authentication failure
                ChatFragment failedFragment = (ChatFragment) ((WeakReference) state.fragmentRef).get();
                if (failedFragment != null) {
                    ActivityUtils.logError("HSChatFragment", "Received onUserAuthenticationFailure event", null);
                    // Passes an empty message, unlike the error kind in WebchatDataTask, which
                    // forwards the received text.
                    failedFragment.reportError("");
                }
                break;

            case 1:
                // Clear user session data
                UserSession userSession = (UserSession) state.session;
                // Revocation runs first, while the session still holds its token; the shared prefs
                // are then cleared with commit, which writes synchronously rather than in the
                // background.
                AuthorizationRepository.revoke(userSession.getToken());
                userSession.prefs.sharedPrefs.edit().clear().commit();
                userSession.cache.clear();
                break;

            case 2:
                // Mark push token as synced
                ((SyncWorker) state.worker).prefs.putValue(Boolean.TRUE, "push_token_synced");
                break;

            case 3:
                // Reset anon state
                AppDataStore settings = (AppDataStore) ((SyncWorker) state.worker).userData.store;
                ((z_2) settings.target).c("anon_user_id_map");
                // Anonymous user data is reset to an empty JSON object and failed analytics events
                // to an empty array rather than being removed.
                settings.putString("anon_user_data", "{}");
                settings.saveFailedAnalyticsEvents(new JSONArray());
                break;

            case 4:
                // Webchat closed
                ChatFragment frag2 = (ChatFragment) ((WeakReference) state.fragmentRef).get();
                if (frag2 != null) {
                    ActivityUtils.logInfo("HSChatFragment", "onWebchatClosed", null);
                    HSMainActivity mainActivity = frag2.mainActivity;
                    if (mainActivity != null) {
                        // Closing is routed through the activity's own back-press handling, and
                        // only when an activity is attached.
                        mainActivity.onBackPressed();
                    }
                }
                break;

            default:
                // Webchat loaded
                ChatFragment fragment = (ChatFragment) ((WeakReference) state.fragmentRef).get();
                if (fragment != null) {
                    ActivityUtils.logInfo("HSChatFragment", "onWebchatLoaded", null);

                    // All three loading, placeholder and error views are hidden together, so the
                    // webchat content is left visible.
                    fragment.spinner.setVisibility(View.GONE);
                    fragment.placeholder.setVisibility(View.GONE);
                    fragment.errorLayout.setVisibility(View.GONE);

                    Context context = fragment.getContext();
                    if (context != null) {
                        ChipGroup.resetChips(context);
                    }

                    // Both the unread and push unread counters drop to zero once the chat has
                    // loaded.
                    SdkSession.instance.storage.prefs.putValue(Integer.valueOf(0), "unread_count");
                    SdkSession.instance.storage.prefs.putValue(Integer.valueOf(0), "push_unread_count");

                    MigrationHelper helper = SdkSession.instance.migration;
                    SharedPreferences prefs = (SharedPreferences) helper.prefs;
                    String logData = "";
                    // The migration log is built only when it has not yet been marked as synced
                    // and migration_state is neither 0 nor 1; otherwise logData stays empty and no
                    // script is sent.
                    if (!prefs.getBoolean("mig_log_synced_with_webchat", false)) {
                        int migrationState = prefs.getInt("migration_state", 0);
                        if (migrationState != 1 && migrationState != 0) {
                            try {
                                String errorLogs = prefs.getString("error_logs", "");
                                if (AppUtils.isBlank(errorLogs)) {
                                    // Blank stored logs become an empty array so the JSONArray
                                    // parse succeeds; for example, "" gives a log object with
                                    // logs: [].
                                    errorLogs = "[]";
                                }
                                JSONArray logsArray = new JSONArray(errorLogs);
                                JSONObject logObj = new JSONObject();
                                logObj.put("migration_state", "FAILED");
                                logObj.put("did", ((z_2) ((AppDataStore) helper.settings).target).a("hs_did"));
                                logObj.put("logs", logsArray);
                                logData = logObj.toString();
                            } catch (Exception e) {
                                // Any parse or put failure is only logged and leaves logData
                                // empty, which skips the script below.
                                Log.e("Helpshift_Migrator", "Error getting error logs for migration");
                            }
                        }
                    }
                    if (AppUtils.isNotBlank(logData)) {
                        // The JSON text is handed to the page's Helpshift function as a
                        // single-quoted string argument.
                        fragment.evaluateScript("Helpshift('sdkxMigrationLog', '" + logData + "' ) ", null);
                    }

                    // Config, orientation and network state are sent after the views are hidden;
                    // network state is "online" or "offline", depending on the SDK network check.
                    fragment.applyConfig(fragment.config);
                    int orientation = fragment.getResources().getConfiguration().orientation;
                    fragment.setOrientation(orientation);
                    String networkState = SdkSession.instance.network.isOnline() ? "online" : "offline";
                    fragment.setNetworkState(networkState);

                    if (AppUtils.isNotBlank(fragment.loadTime)) {
                        // Load time is sent only when the fragment holds a non-blank value.
                        fragment.evaluateScript("Helpshift('nativeLoadTime','" + fragment.loadTime + "');", null);
                    }
                }
                break;
        }
    }
}
