package app.jobs;

/**
 * A task handed to an executor service to run.
 */
public interface SubmittedTask extends Runnable {
}
