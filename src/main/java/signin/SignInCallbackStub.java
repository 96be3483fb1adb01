package signin;

import android.os.Parcel;

import app.core.RemoteServiceStub;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import ipc.ParcelCodec;

/**
 * Stub implementation for SignInCallbacks.
 * One instance is created for each sign-in or sign-out call,
 * using an int mode field and an owner reference.
 */
public final class SignInCallbackStub extends RemoteServiceStub implements SignInCallbacks {
    // mode: 0 = onSignInResult, 1 = onSignOutResult
    public final int mode;
    public final BaseSignInMethod owner;

    /**
     * Mode must match the owner's type: 0 needs a SignInMethod owner and 1 a SignOutMethod owner,
     * or the result callback fails its cast.
     */
    public SignInCallbackStub(BaseSignInMethod owner, int mode) {
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks", 2);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final boolean handleTransact(int txCode, Parcel data, Parcel reply) {
        // Dispatch the transaction code: 101 is unsupported,
        // 102 and 103 deliver the result status.
        if (txCode != 102) {
            if (txCode == 103) {
                Status resultStatus = (Status) ParcelCodec.readParcelable(data, Status.CREATOR);
                ParcelCodec.finishRead(data);
                onSignOutResult(resultStatus);
                reply.writeNoException();
                return true;
            }
            if (txCode == 101) {
                // Read the GoogleSignInAccount and Status, then reject the call as unsupported.
                GoogleSignInAccount account = (GoogleSignInAccount) ParcelCodec.readParcelable(data, GoogleSignInAccount.CREATOR);
                Status st = (Status) ParcelCodec.readParcelable(data, Status.CREATOR);
                ParcelCodec.finishRead(data);
                throw new UnsupportedOperationException();
            }
            // Unknown codes return false, so the transaction is reported as not handled.
            return false;
        }
        // Code 102 sends the status to the sign-in callback, which throws unless this stub was
        // built with mode 0.
        Status resultStatus = (Status) ParcelCodec.readParcelable(data, Status.CREATOR);
        ParcelCodec.finishRead(data);
        onSignInResult(resultStatus);
        // Reached only if the callback returned normally; a callback that throws leaves no reply
        // written.
        reply.writeNoException();
        return true;
    }

    /**
     * Callback when the sign-in call finishes. Sets the given status as the result of the SignInMethod.
     */
    @Override
    public void onSignInResult(Status status) {
        // only valid in mode 0
        if (mode != 0) {
            // A stub built for sign-out never delivers a sign-in result.
            throw new UnsupportedOperationException();
        }
        ((SignInMethod) owner).setResult(status);
    }

    /**
     * Callback when the sign-out call finishes. Sets the given status as the result of the SignOutMethod.
     */
    @Override
    public void onSignOutResult(Status status) {
        // only valid in mode 1
        if (mode != 1) {
            throw new UnsupportedOperationException();
        }
        ((SignOutMethod) owner).setResult(status);
    }
}
