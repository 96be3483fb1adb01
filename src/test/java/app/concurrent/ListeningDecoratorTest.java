package app.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

/** The listening executor: a submitted task's result or failure reaches get and the listeners. */
public class ListeningDecoratorTest {
    @Test
    public void submittedTaskCompletesItsFutureAndRunsListeners() throws Exception {
        try (ListeningDecorator executor = new ListeningDecorator(Executors.newSingleThreadExecutor())) {
            ListenableFuture future = (ListenableFuture) executor.submit(() -> "done");
            CountDownLatch heard = new CountDownLatch(1);
            future.addListener(heard::countDown, Runnable::run);
            assertEquals("done", future.get(5, TimeUnit.SECONDS));
            assertTrue(heard.await(5, TimeUnit.SECONDS));

            IllegalStateException boom = new IllegalStateException("boom");
            ListenableFuture failed = (ListenableFuture) executor.submit(() -> {
                throw boom;
            });
            try {
                failed.get(5, TimeUnit.SECONDS);
                fail();
            } catch (ExecutionException e) {
                assertSame(boom, e.getCause());
            }
        }
    }

    @Test
    public void runnableTaskRecordsAndRethrowsItsFailure() {
        IllegalStateException boom = new IllegalStateException("boom");
        RunnableTaskFuture task = new RunnableTaskFuture(() -> {
            throw boom;
        });
        assertTrue(task.toString().contains("task=["));
        try {
            task.run();
            fail();
        } catch (IllegalStateException e) {
            assertSame(boom, e);
        }
        assertTrue(task.isDone());
        assertTrue(task.toString().contains("FAILURE"));
    }
}
