/*
 * Signs the user out locally. It clears the stored sign-in preferences through the WrappedValue
 * singleton, asks every GoogleApiClient to sign out, and then reports the sign-out to
 * GoogleApiManager.
 */
package signin;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.logging.Logger;

public abstract class SignOutHelper {

    public static final Logger logger = new Logger("GoogleSignInCommon");
    public static void signOut(Context context) {
        WrappedValue wrappedValue = WrappedValue.getInstance(context);
        wrappedValue.clearAll();
        // Let every Google API client sign out
        for (GoogleApiClient client : GoogleApiClient.getAllClients()) {
            client.maybeSignOut();
        }
        GoogleApiManager.reportSignOut();
    }
}
