/*
 * Empty interface; implementing it adds no methods.
 */
package app.analytics.events;

public interface Tagged {
}
