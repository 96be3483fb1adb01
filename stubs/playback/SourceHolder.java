// Stand-in: the player's holder of one playlist source (a fresh uid, the source, whether it is prepared lazily),
// under the made-up name playback.SourceHolder.
package playback;

import androidx.media3.exoplayer.source.MediaSource;

public class SourceHolder {
    public final Object uid = new Object();
    public final MediaSource source;
    public final boolean lazyPreparation;

    public SourceHolder(MediaSource source, boolean lazyPreparation) {
        this.source = source;
        this.lazyPreparation = lazyPreparation;
    }
}
