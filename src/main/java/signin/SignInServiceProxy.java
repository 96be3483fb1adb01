/*
 * Typed binder proxy for the sign-in service, through which SignInMethod and SignOutMethod send
 * their transactions.
 */
package signin;

import android.os.IBinder;

import app.core.RemoteServiceProxy;

public final class SignInServiceProxy extends RemoteServiceProxy {
    public SignInServiceProxy(IBinder binder, String interfaceDescriptor, int type) {
        super(binder, interfaceDescriptor, type);
    }
}
