/*
 * Plain mutable record of seven public fields, all starting at Java defaults: zero, null or false.
 */
package app.model;

public final class SettingsState {
    public int count;
    public String label;
    public boolean enabled;
    public boolean visible;
    public int minLength;
    public int maxLength;
    public int priority;
}
