// Stand-in: the Facebook SDK's crash shield under its short name: b tells whether a class was disabled after a crash,
// a records the throwable and disables the class.
package gj;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class a_2 {
    private static final Set<Object> crashing = Collections.synchronizedSet(new HashSet<>());

    private a_2() {
    }

    public static boolean b(Object owner) {
        return crashing.contains(owner);
    }

    public static void a(Throwable throwable, Object owner) {
        crashing.add(owner);
    }
}
