// Stand-ins: Material's bottom-sheet dialog internals under made-up names in app.sheets (the dialog's sheet, behaviour,
// window and edge-to-edge callback as AnimateLauncher; the callback itself as DashboardItemsScreen: while the sheet
// is at the top of the window it keeps the sheet's content below the status bar).
package app.sheets

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior

class DashboardItemsScreen(private val sheet: View, private val insets: WindowInsetsCompat) : BottomSheetBehavior.BottomSheetCallback() {
    private val initialTop = sheet.paddingTop
    private var window: Window? = null

    fun attach(window: Window?) {
        this.window = window
        place()
    }

    private fun place() {
        val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        val atTop = sheet.top < top
        sheet.setPadding(sheet.paddingLeft, if (atTop) initialTop + top - sheet.top else initialTop, sheet.paddingRight, sheet.paddingBottom)
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) = place()

    override fun onSlide(bottomSheet: View, slideOffset: Float) = place()
}

class AnimateLauncher(
    @JvmField val behavior: BottomSheetBehavior<*>,
    @JvmField val sheetView: View,
    @JvmField val window: Window?,
) {
    @JvmField var edgeToEdgeCallback: DashboardItemsScreen? = null
}
