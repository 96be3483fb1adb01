// Stand-in: the player's timeline of a playlist (one window a playlist entry, in shuffle order when shuffling; each a
// dynamic placeholder until its source is prepared), under the made-up name playback.SourceTimeline.
package playback;

import java.util.List;
import media.AuthorizationRepository;
import media.ErrorRetryLambda;
import source.ShuffleSequence;

public class SourceTimeline extends ErrorRetryLambda {
    public final List playlist;
    public final ShuffleSequence shuffleOrder;
    public final int windowCount;

    public SourceTimeline(List playlist, ShuffleSequence shuffleOrder) {
        this.playlist = playlist;
        this.shuffleOrder = shuffleOrder;
        this.windowCount = playlist.size();
    }

    @Override
    public int getWindowCount() {
        return windowCount;
    }

    @Override
    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        if (isEmpty()) return -1;
        return shuffleModeEnabled && shuffleOrder.order.length > 0 ? shuffleOrder.order[0] : 0;
    }

    @Override
    public AuthorizationRepository getWindow(int index, AuthorizationRepository window, long defaultPositionProjectionUs) {
        if (index < 0 || index >= windowCount) throw new IndexOutOfBoundsException("window " + index);
        window.defaultPositionUs = 0;
        window.isDynamic = true;
        window.isPlaceholder = true;
        window.seekable = false;
        return window;
    }
}
