package app.analytics.events;

/**
 * Abstract base with no members; ContentItem builds on it.
 */
public abstract class BaseItem {
}
