/*
 * Marker interface with no members that makes implementors count as UiEvent types.
 */
package app.aichat.state;

import app.mvi.UiEvent;

public interface SourceContract extends UiEvent {

}
