// Stand-in: the message that hands the player's playback thread a new playlist (the source holders, the shuffle
// order, the start window and position), under the made-up name playback.OnPaywallOpeningInteractor.
package playback;

import java.util.List;
import source.ShuffleSequence;

public class OnPaywallOpeningInteractor {
    public final List holders;
    public final ShuffleSequence shuffleOrder;
    public final int windowIndex;
    public final long positionUs;

    public OnPaywallOpeningInteractor(List holders, ShuffleSequence shuffleOrder, int windowIndex, long positionUs) {
        this.holders = holders;
        this.shuffleOrder = shuffleOrder;
        this.windowIndex = windowIndex;
        this.positionUs = positionUs;
    }
}
