/*
 * A menu-item view that inflates a layout holding a ComposeView and draws itself with Compose. XML
 * attributes supply the icons, title and initial selection, while the badge count and selection
 * are kept in MutableStateFlows. Compose content is attached only in setOnClickListener, and the
 * composable receives this view itself.
 */
package app.valbeza.component

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import app.valbeza.R
import kotlinx.coroutines.flow.MutableStateFlow

open class ComposableMenuItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, 0){

    // StateFlow to hold the badge counter
    val badgeCounter = MutableStateFlow(0)

    // StateFlow to hold the selected state
    val selected = MutableStateFlow(false)
    var selectedIcon: Int = R.id.icon
    var unselectedIcon: Int = R.id.icon
    var isSelectedItem: Boolean = false
    var title: String? = null

    // ComposeView instance to render Jetpack Compose UI
    val composeView: ComposeView

    init {
        LayoutInflater.from(context).inflate(R.layout.compose_view, this, true)

        attrs?.let {
            val typedArray: TypedArray = context.obtainStyledAttributes(it, R.styleable.MenuItem, 0, 0)
            // Both icons fall back to the feed drawables when the attribute is missing, but stay
            // at R.id.icon when attrs is null.
            selectedIcon = typedArray.getResourceId(
                R.styleable.MenuItem_selectedIcon,
                R.drawable.ic_selected_feed
            )
            unselectedIcon = typedArray.getResourceId(
                R.styleable.MenuItem_unselectedIcon,
                R.drawable.ic_unselected_feed
            )
            isSelectedItem = typedArray.getBoolean(R.styleable.MenuItem_defaultSelected, false)
            title = typedArray.getString(R.styleable.MenuItem_title)
            // recycle hands the TypedArray back to the system, so it must come after every read.
            typedArray.recycle()
        }

        // Set the XML-defined ComposeView
        composeView = findViewById(R.id.compose_view)

        // Set default selected state
        setSelected(isSelectedItem)
    }

    // method to update the badge numeber
    fun setBadge(count: Int){
        // Setting a count equal to the current one emits nothing, because StateFlow skips equal
        // values.
        badgeCounter.value = count
    }

    // Override the setOnClickListener to provide a custom lambda
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        super.setOnClickListener(onClickListener)
        // This replaces any earlier content, so each call rebuilds the item around the newest
        // listener. Subclasses that override it set their own content after this.
        composeView.setContent {
            NavigationItem(
                composableMenuItem = this,
                onClickListener = onClickListener
            )
        }
    }

    override fun setSelected(selected: Boolean) {
        // This also runs from init, which works only because the selected flow is declared above
        // the init block and is already initialized.
        this.selected.value  = selected
    }

}
