package app.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import org.junit.Test;

/** The serial executor, in each of its three queueing modes: one task at a time, in order, even past a failing one. */
public class SerialExecutorTest {
    @Test
    public void tasksReachTheDelegateOneAtATimeInOrderPastAFailure() {
        for (int mode = 0; mode <= 2; mode++) {
            List<Runnable> handedOn = new ArrayList<>();
            Executor delegate = handedOn::add;
            SerialExecutor serial = mode == 2 ? new SerialExecutor(new DelegateExecutor(delegate)) : new SerialExecutor(delegate, mode);
            List<String> ran = new ArrayList<>();
            serial.execute(() -> ran.add("a"));
            serial.execute(() -> {
                ran.add("b");
                throw new IllegalStateException("b failed");
            });
            serial.execute(() -> ran.add("c"));
            assertEquals("mode " + mode, 1, handedOn.size());

            handedOn.remove(0).run();
            assertEquals("mode " + mode, 1, handedOn.size());
            try {
                handedOn.remove(0).run();
                fail();
            } catch (IllegalStateException expected) {
                // the next task is handed on all the same
            }
            handedOn.remove(0).run();
            assertEquals("mode " + mode, Arrays.asList("a", "b", "c"), ran);
            assertEquals("mode " + mode, 0, handedOn.size());

            serial.execute(() -> ran.add("d"));
            assertEquals("an idle executor hands a new task on at once (mode " + mode + ")", 1, handedOn.size());
        }
    }
}
