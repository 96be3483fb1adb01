package app.display;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowBoundsProvider {
    /**
     * Interface fields are implicitly static final, so every caller shares this DEFAULT.
     */
    DisplayTags DEFAULT = DisplayTags.INSTANCE;
    Rect getWindowBounds(Activity activity);
}
