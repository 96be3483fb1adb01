// Stand-in: the Facebook SDK's FacebookSdk under its short name: the application context (a; the running application,
// as the SDK's own start provider finds it) and id (b; none is configured here), whether debug is on (h) and the
// enabled logging behaviours (b).
package hi;

import android.content.Context;

import java.util.HashSet;

import app.media.parcel.h0_2;

public final class u_2 {
    public static volatile boolean h;
    public static final HashSet<h0_2> b = new HashSet<>();

    private u_2() {
    }

    public static Context a() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running application", e);
        }
    }

    public static String b() {
        return null;
    }
}
