package app.display;

import android.content.ContextWrapper;

import wb.a_2;

public interface WindowLayoutFactory {
    /**
     * Callers supply the DensityProvider together with the context for each layout.
     */
    a_2 createWindowLayout(ContextWrapper context, DensityProvider densityProvider);
}
