/*
 * An empty class whose instances fill ResultFuture.state, where compare-and-set matches them by
 * reference.
 */
package app.concurrent;

public final class FutureState {}
