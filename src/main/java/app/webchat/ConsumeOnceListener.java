package app.webchat;

import androidx.fragment.app.i0_2;

import app.logging.ActivityUtils;

import com.google.android.material.datepicker.g_2;
import com.google.firebase.messaging.w_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Listener whose event is consumed at most once.
 *
 * <p>Only the first call to {@link #consume()} hands a consume task to the bus;
 * later calls are skipped and logged.
 */
public final class ConsumeOnceListener {
    /** Bus that receives the consume task. */
    public final w_2 bus;
    /** Numeric event type. */
    public final int eventType;
    /** Flag set after the event has been consumed. */
    public final AtomicBoolean consumed;
    /** Owner of this listener. */
    public final i0_2 owner;
    /** Event name. */
    public final String eventName;

    /**
     * @param target owner of this listener
     * @param bus    bus that receives the consume task
     * @param event  event name
     * @param kind   numeric event type
     */
    public ConsumeOnceListener(i0_2 target, w_2 bus, String event, int kind) {
        this.eventType = kind;
        this.owner = target;
        this.eventName = event;
        this.consumed = new AtomicBoolean(false);
        this.bus = bus;
    }

    /** Consumes this event on the first call; repeated calls only log. */
    public final void consume() {
        if (consumed.compareAndSet(false, true)) {
            // The flag is set before the task reaches the bus, so a consume() re-entered from the
            // bus is skipped.
            consumed.set(true);
            // The task carries this listener's hashCode, the same value the skip log prints, so
            // the two can be matched.
            g_2 event = new g_2(hashCode(), 2, this);
            w_2 bus = this.bus;
            bus.j(event);
            return;
        }
        // Reached on every call after the first; nothing is sent to the bus.
        ActivityUtils.logInfo("ConsumeOnceListener", "Skipping consume of event in callback: " + hashCode(), null);
    }
}
