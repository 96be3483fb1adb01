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
 * Concrete BaseSignInMethod subclass that performs the sign-in API call
 * by fetching the SignInServiceProxy from the client and sending a
 * SignInCallbackStub (mode 0) together with the GoogleSignInOptions
 * (transaction code 102).
 */
public final class SignInMethod extends BaseSignInMethod {

    public SignInMethod(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        // Status implements Result, so a failure is reported as its own status.
        return status;
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        // The client must be an AiChatFragment whose service is a SignInServiceProxy; any other
        // type throws ClassCastException.
        AiChatFragment fragment = (AiChatFragment) client;
        // Obtain the SignInServiceProxy from the client
        RemoteServiceProxy proxy = (SignInServiceProxy) fragment.getService();
        // Create a SignInCallbackStub with mode 0 (sign-in result only)
        SignInCallbackStub callback = new SignInCallbackStub(this, 0);
        // Send sign-in request with options (transaction code 102)
        GoogleSignInOptions options = fragment.signInOptions;
        Parcel parcel = proxy.createParcel();
        int loaded = ParcelCodec.loaded;
        // The binder goes first and the options second; the receiving side must read them in this
        // order.
        parcel.writeStrongBinder(callback);
        ParcelCodec.writeParcelable(parcel, options);
        proxy.sendTransaction(102, parcel);
    }
}
