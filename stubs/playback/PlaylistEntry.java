// Stand-in: the player's snapshot of a playlist entry (its holder's uid and source), under the made-up name
// playback.PlaylistEntry.
package playback;

import androidx.media3.exoplayer.source.MediaSource;

public class PlaylistEntry {
    public final Object uid;
    public final MediaSource source;

    public PlaylistEntry(Object uid, MediaSource source) {
        this.uid = uid;
        this.source = source;
    }
}
