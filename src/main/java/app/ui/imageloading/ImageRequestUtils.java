/*
 * Holds a constraints value computed once when the class loads, and turns any model object into a
 * Coil ImageRequest during composition.
 */
package app.ui.imageloading;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import coil.request.ImageRequest;

public abstract class ImageRequestUtils {
    public static final int DefaultFlags = 0;
    public static final long ZeroConstraints;

    static {
        if ((1 & 1) == 0) {
            z4.i_2.a("width and height must be >= 0");
        }
        // SizedImageLoader wraps this value as the first content of its size state, which it holds
        // until a measure pass runs.
        ZeroConstraints = z4.b_2.h(0, 0, 0, 0);
    }

    public static final ImageRequest requestOf(Composer composer, Object obj) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1151830858, 8, -1, "coil.compose.requestOf (Utils.kt:21)");
        }
        // A request passed in is returned unchanged; any other object, such as a URL string,
        // becomes the data of a new request whose builder gets the value read from the composition
        // local, so each such call builds a new request.
        if (obj instanceof ImageRequest) {
            return (ImageRequest) obj;
        }
        ImageRequest.Builder builder = new ImageRequest.Builder(composer.consume(AndroidCompositionLocals_androidKt.b));
        builder.data(obj);
        return builder.build();
    }
}
