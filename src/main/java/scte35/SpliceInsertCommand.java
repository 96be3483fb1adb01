/*
 * Holds one parsed splice insert: the program splice time as read, its adjusted playback position,
 * and a read-only view of the component list.
 */
package scte35;

import android.os.Parcel;

import app.ui.compose.CommonHelpers;

import java.util.Collections;
import java.util.List;

public final class SpliceInsertCommand extends SpliceCommand {
    public final List components;

    public final long programSplicePlaybackPositionUs;

    public final long programSplicePts;

    public SpliceInsertCommand(long programSplicePts, long programSplicePlaybackPositionUs, List components) {
        this.programSplicePts = programSplicePts;
        this.programSplicePlaybackPositionUs = programSplicePlaybackPositionUs;
        // unmodifiableList wraps rather than copies, so later changes to the list passed in still
        // show through.
        this.components = Collections.unmodifiableList(components);
    }

    /** The times and the number of components (the components carry no fields of their own). */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.programSplicePts);
        dest.writeLong(this.programSplicePlaybackPositionUs);
        dest.writeInt(this.components.size());
    }

    @Override
    public final String toString() {
        // The text is built in order: first the pts, then the playback position and the closing
        // brace through CommonHelpers.appendLongAndString.
        StringBuilder sb = new StringBuilder("SCTE-35 SpliceInsertCommand { programSplicePts=");
        sb.append(this.programSplicePts);
        sb.append(", programSplicePlaybackPositionUs= ");
        return CommonHelpers.appendLongAndString(this.programSplicePlaybackPositionUs, " }", sb);
    }
}
