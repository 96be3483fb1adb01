package scte35;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SpliceScheduleCommand extends SpliceCommand {
    public final List spliceEvents;

    /**
     * A read-only view, so changes to the passed list show through.
     */
    public SpliceScheduleCommand(ArrayList spliceEvents) {
        this.spliceEvents = Collections.unmodifiableList(spliceEvents);
    }

    /** The number of splice events (the events carry no fields of their own). */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.spliceEvents.size());
    }
}
