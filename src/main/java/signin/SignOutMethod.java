package signin;

import android.os.Parcel;
import android.os.RemoteException;

import app.core.RemoteServiceProxy;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import ipc.ParcelCodec;

/**
 * Concrete BaseSignInMethod subclass that performs the sign-out API call
 * by fetching the SignInServiceProxy from the client and sending a
 * SignInCallbackStub (mode 1) together with the GoogleSignInOptions
 * (transaction code 103).
 */
public final class SignOutMethod extends BaseSignInMethod {

    public SignOutMethod(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        // The failing Status doubles as the sign-out result.
        return status;
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        // Same requirements as sign-in: an AiChatFragment client holding a SignInServiceProxy,
        // else ClassCastException.
        AiChatFragment fragment = (AiChatFragment) client;
        // Obtain the SignInServiceProxy from the client
        RemoteServiceProxy proxy = (SignInServiceProxy) fragment.getService();
        // Create a SignInCallbackStub with mode 1 (sign-out result only)
        SignInCallbackStub callback = new SignInCallbackStub(this, 1);
        // Send sign-out request with options (transaction code 103)
        GoogleSignInOptions options = fragment.signInOptions;
        Parcel parcel = proxy.createParcel();
        int loaded = ParcelCodec.loaded;
        // Same layout as sign-in, binder then options; only the code 103 and stub mode 1 differ.
        parcel.writeStrongBinder(callback);
        ParcelCodec.writeParcelable(parcel, options);
        // The stub dispatches 103 to onSignOutResult.
        proxy.sendTransaction(103, parcel);
    }
}
