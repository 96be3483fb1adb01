package app.player2;

/**
 * Declares no members, so every StateHandler method must have a default body.
 */
public final class EmptyHandler implements StateHandler {
}
