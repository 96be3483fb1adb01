/*
 * Empty final class with no fields or methods; instances compare by identity.
 */
package app.analytics.events;

public final class Reserved {
}
