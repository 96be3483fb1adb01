/*
 * ExecutorService that is also AutoCloseable; it declares no methods of its own.
 */
package app.concurrent;

import java.util.concurrent.ExecutorService;

public interface ListeningExecutorService extends ExecutorService, AutoCloseable {
}
