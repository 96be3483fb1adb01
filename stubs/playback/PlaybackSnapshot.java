// Stand-in: the player's playback info snapshot (the timeline, the playing period's id, the playback state: 1 idle,
// 2 buffering, 3 ready, 4 ended), under the made-up name playback.PlaybackSnapshot.
package playback;

import media.ErrorRetryLambda;

public class PlaybackSnapshot {
    /** The id of a period of the timeline (the uid that its source gives it). */
    public static final class PeriodId {
        public final Object periodUid;

        public PeriodId(Object periodUid) {
            this.periodUid = periodUid;
        }
    }

    public final ErrorRetryLambda timeline;
    public final PeriodId periodId;
    public final int playbackState;

    public PlaybackSnapshot(ErrorRetryLambda timeline, PeriodId periodId, int playbackState) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.playbackState = playbackState;
    }
}
