/*
 * Contract for types that expose a string label through getLabel().
 */
package app.analytics.events;

public interface Labeled {
    String getLabel();
}
