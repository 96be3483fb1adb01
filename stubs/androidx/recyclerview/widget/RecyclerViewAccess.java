// Stand-in helper: hands RecyclerView's package-private item decoration insets of a child to the made-up
// listlayout.ListLayoutParams.
package androidx.recyclerview.widget;

import android.graphics.Rect;

public final class RecyclerViewAccess {
    private RecyclerViewAccess() {}

    public static Rect decorInsets(RecyclerView.LayoutParams params) {
        return params.mDecorInsets;
    }
}
