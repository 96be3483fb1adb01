// Stand-in: the measurement SDK's event-rule evaluator, under the short name the recovered code uses. The rule
// programs come from the remote config, which no server serves here, so it holds no rules: d(event) takes the event
// as it is (true), nothing is edited (f() false) and nothing created (e() false); a() is the result (S() the event
// as it stands, U() the created events).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public final class v_2 {
    public static final class Result {
        c_2 current;
        final ArrayList<c_2> created = new ArrayList<>();

        public c_2 S() {
            return current;
        }

        public ArrayList<c_2> U() {
            return created;
        }
    }

    private final Result result = new Result();

    public boolean d(c_2 event) throws k0_2 {
        if (event == null) throw new k0_2("no event");
        result.current = event;
        result.created.clear();
        return true;
    }

    public boolean f() {
        return false;
    }

    public boolean e() {
        return !result.created.isEmpty();
    }

    public Result a() {
        return result;
    }
}
