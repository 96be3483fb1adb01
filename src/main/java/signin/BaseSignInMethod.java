package signin;

import auth.SignInApis;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

/**
 * Base abstract class for sign-in/sign-out API methods, extending
 * {@link BaseImplementation.ApiMethodImpl}.
 * Provides the common setResult(Object) override that casts to Result.
 */
public abstract class BaseSignInMethod extends BaseImplementation.ApiMethodImpl {

    public BaseSignInMethod(GoogleApiClient googleApiClient) {
        // All subclasses register under SignInApis.CLIENT_KEY.
        super(SignInApis.CLIENT_KEY, googleApiClient);
    }

    @Override // ApiMethodImpl / setResult(Object)
    public final void setResult(Object obj) {
        // Any argument that is not a Result throws ClassCastException before it reaches the typed
        // setResult.
        setResult((Result) obj);
    }
}
