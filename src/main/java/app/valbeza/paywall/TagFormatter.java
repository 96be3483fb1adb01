/*
 * Prefixes a message with a bracketed short tag name.
 */
package app.valbeza.paywall;

import strings.StringFormatter;

public abstract class TagFormatter {
    public static final String formatTagged(Object tag, String message) {
        String tagName;
        if (tag instanceof String) {
            tagName = (String) tag;
        } else {
            // Non-String tags use the part after the last dot: an ArrayList instance gives
            // ArrayList, a Class tag gives the class it names, and a nested class keeps its
            // Outer$Inner form. A null tag fails here.
            String name = tag.getClass().getName();
            if (tag instanceof Class) {
                name = ((Class<?>) tag).getName();
            }
            final String[] split = name.split("\\.");
            tagName = split.length == 0 ? "" : split[split.length - 1];
        }
        return StringFormatter.format("[", tagName, "] ", message);
    }
}
