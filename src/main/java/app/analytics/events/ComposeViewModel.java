/*
 * Read-only contract exposing a title, a description and a pro flag.
 */
package app.analytics.events;

public interface ComposeViewModel {
    String getDescription();
    String getTitle();
    boolean isPro();
}
