/*
 * Shows IdentityBottomSheetContent in a dialog, given one gender, one ethnicity and one age
 * parameter taken from parameters, which starts as the three AUTO values. Saving hands the chosen
 * list to callback, and closing dismisses the dialog. The view binding is held only between
 * onCreateView and onDestroyView.
 */
package app.identity

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import app.dialog.BaseDialogFragment

import app.frame.clock.AttachStateCompositionStrategy

import app.chat.components.IdentityBottomSheetContent
import app.ui.components.GlamAppTheme
import app.valbeza.R

import app.valbeza.databinding.ComposeViewBinding


class IdentityDialogFragment : BaseDialogFragment() {
    private var binding: ComposeViewBinding? = null

    /**
     * The callback is read when the content is composed and defaults to a no-op, so a caller must
     * set it before then for saving to have any effect.
     */
    var callback: (List<DemographicType>) -> Unit = {}
    private var parameters: List<DemographicType> =
        listOf(
            GenderParameter.AUTO,
            EthnicityParameter.AUTO,
            AgeParameter.AUTO,
        )
    private val dismissCallback: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Each cast throws if parameters has no element of that type, and if there are duplicates,
        // find takes the first.
        val gender = parameters.find { it is GenderParameter } as GenderParameter
        val ethnicities = parameters.find { it is EthnicityParameter } as EthnicityParameter
        val ageGroup = parameters.find { it is AgeParameter } as AgeParameter
        val inflate =
            inflater.inflate(
                R.layout.compose_view,
                container,
                false,
            ) as ComposeView
        binding = ComposeViewBinding.bind(inflate)
        // The strategy is set before setContent so that it applies to this composition.
        inflate.setViewCompositionStrategy(AttachStateCompositionStrategy)
        inflate.setContent {
            GlamAppTheme {
                IdentityBottomSheetContent(
                    onClose = { dismiss() },
                    onSaveClicked = callback,
                    genderParam = gender,
                    ethnicityParam = ethnicities,
                    ageParam = ageGroup,
                )
            }
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing binding once the view is destroyed stops the fragment from holding on to the
        // old view.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback()
    }
}
