// Stand-in: Android 13 (API 33) framework calls kept apart under a short name, as the recovered code calls them:
// the typed Bundle read of Google sign-in's profile picture, and the accessibility services listener.
package com.selnodex.internal.data.cloud;

import android.net.Uri;
import android.os.Bundle;
import android.view.accessibility.AccessibilityManager;

public final class c_2 {
    private c_2() {
    }

    public static Object s(Bundle data) {
        return data.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class);
    }

    public static AccessibilityManager.AccessibilityServicesStateChangeListener i(Object listener) {
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) listener;
    }
}
