/*
 * Lets MediaMetadataRetriever be used in try-with-resources: close simply calls release.
 */
package media;

import android.media.MediaMetadataRetriever;

import java.io.IOException;

public final class CloseableMetadataRetriever extends MediaMetadataRetriever implements AutoCloseable {
    public CloseableMetadataRetriever() {
    }

    @Override
    public final void close() throws IOException {
        release();
    }

    public CloseableMetadataRetriever(int i) {
    }
}
