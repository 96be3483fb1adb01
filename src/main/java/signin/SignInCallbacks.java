/*
 * Binder interface through which a remote service returns sign-in and sign-out result statuses.
 */
package signin;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface SignInCallbacks extends IInterface {
    void onSignInResult(Status status);
    void onSignOutResult(Status status);
}
