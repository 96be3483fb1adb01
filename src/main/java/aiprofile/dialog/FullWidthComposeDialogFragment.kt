/*
 * Shows compose content in a dialog that is 85% of the screen wide and as tall as its content,
 * using the full-width dialog style set in onCreate. It only displays content and publishes no
 * result. The view it returns is the root of the inflated binding.
 */
package aiprofile.dialog

import app.ui.compose.ScreenContentLambda
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.DialogFragment
import app.valbeza.R
import ch.ReviewDialogBinding
import app.navigation.NavigationDialogFragment

class FullWidthComposeDialogFragment : NavigationDialogFragment() {

    var binding: ReviewDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog exists, for it to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullWidthDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt() // 85% of the screen width
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding = ReviewDialogBinding.inflate(inflater, container)
        binding!!.composeView.setContent(
            composableLambdaInstance(-928690121, true, ScreenContentLambda(this, 17)) as @Composable () -> Unit
        )
        return binding!!.root
    }
}
