/*
 * Abstract holder for a key string and a value string, both fixed at construction.
 */
package app.analytics.events;

public abstract class KeyValue {
    public final String key;
    public final String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
