package app.display;

import android.content.ContextWrapper;

public interface DensityProvider {
    /**
     * Takes a ContextWrapper, so a plain Context must be wrapped first.
     */
    float getScale(ContextWrapper context);
}
