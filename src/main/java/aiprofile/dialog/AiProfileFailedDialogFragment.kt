/*
 * Hosts compose content in a dialog 85% of the screen wide and hands any chosen action back to the
 * caller as a fragment result when the view is torn down. The caller has to listen under
 * AI_PROFILE_FAILED_REQUEST_KEY, and the same constant is the bundle key that holds the serialized
 * action.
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
import androidx.fragment.app.setFragmentResult
import app.valbeza.R
import ch.ReviewDialogBinding
import app.navigation.NavigationDialogFragment

class AiProfileFailedDialogFragment : NavigationDialogFragment() {

    /**
     * Stays null unless assigned. While it is null, onDestroyView sends no result.
     */
    var action: ProfileAction? = null
    var binding: ReviewDialogBinding? = null
    val viewModel = lazy(DialogAction(this, 0))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because it has to be in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullWidthDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt() // 85% of the screen width
        // For example, a 1080 px wide display gives a 918 px wide window, and the height wraps the
        // content.
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding = ReviewDialogBinding.inflate(inflater, container)
        binding!!.composeView.setContent(
            composableLambdaInstance(-495834255, true, ScreenContentLambda(this, 16)) as @Composable () -> Unit
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A result is published only when an action was chosen, so the caller's listener never
        // receives a null action.
        if (action != null)
            setFragmentResult(
                AI_PROFILE_FAILED_REQUEST_KEY,
                Bundle().apply {
                    putSerializable(AI_PROFILE_FAILED_REQUEST_KEY, action)
                }
            )
    }

    companion object {
        const val AI_PROFILE_FAILED_REQUEST_KEY =
            "AIProfileFailedDialogFragment_ai_profile_failed_request_key"
    }
}
