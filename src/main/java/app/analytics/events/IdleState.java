/*
 * Stateless UiState2 with one shared instance; with no equals override, compare against instance
 * by reference.
 */
package app.analytics.events;

public final class IdleState extends UiState2 {
    public static final IdleState instance = new IdleState();
}
