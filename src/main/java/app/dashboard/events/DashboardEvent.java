/*
 * Marker extension of AppEvent with no members; most event classes here implement it.
 */
package app.dashboard.events;

public interface DashboardEvent extends AppEvent {
}
