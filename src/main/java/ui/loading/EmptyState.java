/*
 * Stateless marker usable as both UiState2 and WebLoginParams; instances compare by identity.
 */
package ui.loading;

public final class EmptyState implements UiState2, WebLoginParams {}
