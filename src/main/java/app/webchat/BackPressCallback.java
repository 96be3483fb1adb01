/*
 * Receives the webchat engine's string reply to a back press, logs it, and passes it on as a
 * boolean to the fragment's main activity when one is attached.
 */
package app.webchat;

import android.webkit.ValueCallback;

import app.logging.ActivityUtils;

import com.helpshift.activities.HSMainActivity;

/**
 * Callback that handles the back-press result from the webchat engine.
 */
public final class BackPressCallback implements ValueCallback {
    public final ChatFragment fragment;

    public BackPressCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceiveValue(Object value) {
        String str = (String) value;
        ActivityUtils.logInfo("HSChatFragment", "Back press handle from webchat" + str, null);
        HSMainActivity mainActivity = fragment.mainActivity;
        if (mainActivity != null) {
            // Boolean.parseBoolean gives true only for "true" in any case; null or any other text
            // gives false.
            mainActivity.k(Boolean.parseBoolean(str));
        }
    }
}
