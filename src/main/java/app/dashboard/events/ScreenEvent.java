/*
 * Marker extension of UiEvent that adds no members of its own.
 */
package app.dashboard.events;

import app.mvi.UiEvent;

public interface ScreenEvent extends UiEvent {
}
