/*
 * A FrameLayout that inflates a fixed dialog layout and holds its icon, title, description, action
 * button and progress views. The static show method makes the view visible, sets the title, and
 * shows each optional part only when its argument is non-null (or showProgress is true), hiding it
 * otherwise; hide collapses the whole view.
 */
package app.valbeza.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.valbeza.R

class DialogView(
  context: Context,
  attrs: AttributeSet?
) : FrameLayout(context, attrs) {
  
  val iconView: ImageView
  val titleView: TextView
  val descriptionView: TextView
  val actionButton: TextView
  val progressView: View
  
  init {
    
    // Inflating attaches the layout's children to this view, so the lookups below must follow it.
    inflate(context, R.layout.basic_dialog_layout, this)
    iconView = findViewById(R.id.icon)
    titleView = findViewById(R.id.title)
    descriptionView = findViewById(R.id.description)
    actionButton = findViewById(R.id.action_button)
    progressView = findViewById(R.id.progress)
    
  }
  
  /**
   * GONE also frees the space the view took in its parent's layout.
   */
  fun hide() {
    visibility = View.GONE
  }
  
  companion object {
    const val DEFAULT_VALUE = 0
    
    @JvmStatic
    fun show(
      view: DialogView,
      @StringRes textRes: Int,
      @StringRes actionTextRes: Int? = null,
      showProgress: Boolean = false,
      @DrawableRes iconRes: Int? = null,
      description: String? = null,
      onAction: () -> Unit
    ) {
      view.visibility = View.VISIBLE
      view.progressView.visibility = if (showProgress) View.VISIBLE else View.GONE
      view.titleView.setText(textRes)
      
      // Visibility is reset on every call, so a reused view hides an action left over from an
      // earlier call.
      view.actionButton.visibility = if (actionTextRes != null) View.VISIBLE else View.GONE
      if (actionTextRes != null) view.actionButton.setText(actionTextRes)
      // The listener is replaced on each call, so only the latest onAction runs.
      view.actionButton.setOnClickListener { onAction.invoke() }
      
      view.descriptionView.visibility = if (description != null) View.VISIBLE else View.GONE
      if (description != null) view.descriptionView.text = description
      
      view.iconView.visibility = if (iconRes != null) View.VISIBLE else View.GONE
      if (iconRes != null) view.iconView.setImageResource(iconRes)
      
    }
  }
  
}
