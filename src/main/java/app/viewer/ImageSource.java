/*
 * Abstract base that fixes an image's URI, an enabled flag and two StateFlow references at
 * construction; none of these references can change afterwards.
 */
package app.viewer;

import android.net.Uri;

import flows.StateFlow;

public abstract class ImageSource {
    public final Uri uri;
    public final boolean enabled;
    public final StateFlow primaryFlow;
    public final StateFlow secondaryFlow;

    public ImageSource(Uri uri, boolean enabled, StateFlow primaryFlow, StateFlow secondaryFlow) {
        this.uri = uri;
        this.enabled = enabled;
        this.primaryFlow = primaryFlow;
        this.secondaryFlow = secondaryFlow;
    }
}
