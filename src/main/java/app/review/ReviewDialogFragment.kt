/*
 * Shows the review prompt as a dialog that hosts Compose content. It reads its ReviewTrigger from
 * the fragment arguments and hands it to a ReviewViewModel that Koin creates. A like records the
 * answer, opens the review helper and dismisses the dialog. A dislike records the answer and
 * dismisses it.
 */
package app.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import app.analytics.events.ReviewTrigger
import app.databinding.ReviewDialogBinding
import app.valbeza.R
import app.navigation.NavigationDialogFragment
import app.ui.components.AppTheme

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersDefinition

class ReviewDialogFragment : NavigationDialogFragment() {
    private var binding: ReviewDialogBinding? = null

    /**
     * The cast is needed because ReviewDialogAction is typed Function0<Any>. The first read runs
     * case 0, so the arguments must contain a matching trigger_key by then.
     */
    @Suppress("UNCHECKED_CAST")
    internal val trigger: ReviewTrigger by lazy(ReviewDialogAction(this, 0) as () -> ReviewTrigger)

    internal val reviewHelper: InAppReviewHelper by inject()

    /**
     * Case 1 builds the parameters from trigger, so the first use of viewModel also reads the
     * fragment arguments.
     */
    @Suppress("UNCHECKED_CAST")
    internal val viewModel: ReviewViewModel by viewModel(
        parameters = ReviewDialogAction(this, 1) as ParametersDefinition,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is created, for it to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullWidthDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val displayMetrics = resources.displayMetrics
        // For example, a 1080 px wide screen gives 918 px.
        val targetWidth = (displayMetrics.widthPixels * 0.85).toInt() // 85% of screen width
        dialog?.window?.setLayout(targetWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding = ReviewDialogBinding.inflate(inflater, container)
        binding!!.composeView.setContent {
            AppTheme {
                // launchReview runs before dismiss while the fragment is still attached, since
                // requireActivity throws once it is detached.
                ReviewDialogContent(likeClickListener = {
                    viewModel.sendLike()
                    reviewHelper.launchReview(requireActivity())
                    dismiss()
                }, dislikeClickListener = {
                    viewModel.sendDislike()
                    dismiss()
                })
            }
        }
        return binding!!.root
    }
}
