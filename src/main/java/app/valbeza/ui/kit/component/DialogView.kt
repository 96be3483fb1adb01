package app.valbeza.ui.kit.component

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * An in-screen dialog: a panel over the screen, hidden until the screen shows it (its visibility), holding the
 * views its layout gives it. A tap on the dim area closes it.
 */
class DialogView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        isClickable = true
        setOnClickListener { visibility = GONE }
    }
}
