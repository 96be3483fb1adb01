/*
 * A final VideoFragment subclass that adds no members of its own.
 */
package app.concurrent;

public final class ImmediateFuture extends VideoFragment {}
