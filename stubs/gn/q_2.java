// Stand-in for the help-desk SDK's screen tasks under the short name the recovered code uses. Kind 17 opens the
// conversation: the SDK's host activity, started from the given activity with the configuration (a) as extras.
package gn;

import android.app.Activity;
import android.content.Intent;

import com.helpshift.activities.HSMainActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public final class q_2 implements Runnable {
    public final int kind;
    public final Object a, b;

    public q_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        if (kind != 17) throw new UnsupportedOperationException("q_2 kind " + kind);
        Activity activity = (Activity) b;
        Intent intent = new Intent(activity, HSMainActivity.class);
        intent.putExtra("config", (Serializable) new HashMap<>((Map<?, ?>) a));
        activity.runOnUiThread(() -> activity.startActivity(intent));
    }
}
