/*
 * Concrete KeyValue that adds nothing and only passes key and value to the base.
 */
package app.analytics.events;

public final class KeyValueItem extends KeyValue {
    public KeyValueItem(String key, String value) {
        super(key, value);
    }
}
