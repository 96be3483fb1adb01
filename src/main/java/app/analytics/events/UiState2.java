/*
 * Abstract base with no members; IdleState extends it.
 */
package app.analytics.events;

public abstract class UiState2 {
}
