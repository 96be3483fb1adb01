/*
 * A map entry that reports a caller-supplied key while reading and writing its value through the
 * wrapped entry.
 */
package app.refcache;

import java.util.Map;

public final class KeyOverrideEntry
implements Map.Entry {
    public final Object key;
    public final Map.Entry entry;

    public KeyOverrideEntry(Object key, Map.Entry entry) {
        this.key = key;
        this.entry = entry;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        Map.Entry entry = this.entry;
        return entry.getValue();
    }

    @Override
    public final Object setValue(Object value) {
        // getClass rejects a null value with a NullPointerException before the wrapped entry is
        // touched.
        value.getClass();
        Map.Entry entry = this.entry;
        return entry.setValue(value);
    }
}
