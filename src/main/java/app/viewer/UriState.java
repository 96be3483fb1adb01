/*
 * MediaSource variant that carries only a URI, passed to the parent constructor.
 */
package app.viewer;

import android.net.Uri;

public final class UriState extends MediaSource {
    public UriState(Uri uri) {
        super(uri);
    }
}
