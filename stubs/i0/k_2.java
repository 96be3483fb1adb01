// Stand-in for the help-desk SDK's session tasks under the short name the recovered code uses. Kind 15 stores the
// app's attributes (b) on the session (a), replacing those of the same names.
package i0;

import java.util.Map;

import sdk.SdkSession;

public final class k_2 implements Runnable {
    public final int kind;
    public final Object a, b;

    public k_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (kind != 15) throw new UnsupportedOperationException("k_2 kind " + kind);
        SdkSession session = (SdkSession) a;
        synchronized (session.userSession.appAttributes) {
            session.userSession.appAttributes.putAll((Map<String, Object>) b);
        }
    }
}
