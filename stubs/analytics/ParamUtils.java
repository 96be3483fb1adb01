// Stand-in: the measurement SDK's parameter conversions (a Bundle to the evaluator's map, an evaluator event back
// to a parcelable event), under the made-up name analytics.ParamUtils.
package analytics;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ParamUtils {
    /** Each value as it is; Bundles (and, with lists, arrays of them) become maps in turn. */
    public static HashMap<String, Object> toMap(Bundle bundle, boolean withLists) {
        HashMap<String, Object> map = new HashMap<>();
        if (bundle == null) return map;
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof Bundle) {
                map.put(key, toMap((Bundle) value, withLists));
            } else if (value instanceof Parcelable[]) {
                if (!withLists) continue;
                ArrayList<Object> list = new ArrayList<>();
                for (Parcelable item : (Parcelable[]) value) {
                    if (item instanceof Bundle) list.add(toMap((Bundle) item, false));
                }
                map.put(key, list);
            } else if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }

    public static ParcelableEntry toEvent(com.google.android.gms.internal.measurement.c_2 event) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : event.params.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Long) bundle.putLong(entry.getKey(), (Long) value);
            else if (value instanceof Double) bundle.putDouble(entry.getKey(), (Double) value);
            else if (value != null) bundle.putString(entry.getKey(), value.toString());
        }
        return new ParcelableEntry(event.c(), new BundleWrapper(bundle), "app", event.timestamp);
    }
}
