/*
 * Stateless success marker among the WebLoginParams states; instances compare by identity.
 */
package ui.loading;

public final class SuccessState implements WebLoginParams {}
