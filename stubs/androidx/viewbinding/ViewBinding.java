// Stand-in: androidx.viewbinding.ViewBinding (the view binding runtime of the Android Gradle plugin, not served here).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
