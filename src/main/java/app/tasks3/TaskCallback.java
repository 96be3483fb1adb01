/*
 * Declares no methods, so implementing it adds no behaviour.
 */
package app.tasks3;

public interface TaskCallback {
}
