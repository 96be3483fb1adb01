// Stand-in: the player half of the merged app.player.BasePlayer (the media player implementation that its playlist
// and seek members cast themselves to), under the made-up name playback.ColorKt. The player engine is not rebuilt:
// its state is held here and its engine calls are left to a subclass; nothing of the app creates one yet.
package playback;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseBooleanArray;
import androidx.media3.exoplayer.source.MediaSource;
import app.player.BasePlayer;
import java.util.ArrayList;
import java.util.Random;
import media.ErrorRetryLambda;
import source.ShuffleSequence;

public abstract class ColorKt extends BasePlayer {
    /** The playback thread's side of the player: the handler its messages are sent to. */
    public static final class InternalPlayer {
        public final Handler handler;

        public InternalPlayer(Handler handler) {
            this.handler = handler;
        }
    }

    /** A set of flags (here the player's commands) by their int values. */
    public static final class FlagSet {
        public final SparseBooleanArray values = new SparseBooleanArray();
    }

    public static final class Commands {
        public final FlagSet flags = new FlagSet();
    }

    public MediaSource.Factory mediaSourceFactory;
    public PlaybackSnapshot playbackInfo;
    public InternalPlayer internalPlayer;
    public Looper applicationLooper;
    public final ArrayList playlist = new ArrayList();
    public ShuffleSequence shuffleOrder = new ShuffleSequence(new int[0], new Random());
    public final Commands availableCommands = new Commands();
    public int pendingOperationAcks;
    public boolean lazyPreparation;
    public boolean shuffleModeEnabled;
    public int repeatMode;
    public long seekThresholdMs = 3000;

    public ColorKt(Object holder) {
        super(holder);
    }

    /** The player is used from its application thread only. */
    public void verifyThread() {
        if (applicationLooper != null && Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public static PlaybackSnapshot withPlaybackState(PlaybackSnapshot info, int playbackState) {
        return new PlaybackSnapshot(info.timeline, info.periodId, playbackState);
    }

    public abstract int getWindowIndexInternal(PlaybackSnapshot info);

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract long getPositionUs(PlaybackSnapshot info);

    public abstract int getCurrentWindowIndex();

    public abstract ErrorRetryLambda getCurrentTimeline();

    public abstract boolean isAdPlaying();

    /** The period position (a period uid and position) that window [windowIndex] starts at in [timeline]. */
    public abstract Object resolvePeriodPosition(ErrorRetryLambda timeline, int windowIndex, long windowPositionMs);

    public abstract PlaybackSnapshot maskTimeline(PlaybackSnapshot info, ErrorRetryLambda timeline, Object periodPosition);

    public abstract void updatePlaybackInfo(PlaybackSnapshot info, int timelineChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityWindowStartPositionUs, int seekAdjustedWindowIndex, boolean repeatCurrentMediaItem);
}
