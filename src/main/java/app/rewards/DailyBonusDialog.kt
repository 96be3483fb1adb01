package app.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import app.chat.components.DailyBonusRewardBottomSheet
import app.navigation.NavigationDialogFragment
import app.valbeza.R
import kotlinx.coroutines.launch

/**
 * The navigation graph's DailyBonus destination (ReferenceDispatcher kind 11): the daily bonus sheet
 * ([DailyBonusRewardBottomSheet], its content takes the RewardViewModel from Koin). Closing it dismisses the dialog;
 * "Notify me" asks for the notification permission as the user's tap ([BonusSheetSuspendLambda] on the activity).
 */
class DailyBonusDialog : NavigationDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.compose_view, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ComposeView>(R.id.compose_view).setContent {
            DailyBonusRewardBottomSheet(
                onClose = { dismiss() },
                onNotifyClick = { requireActivity().run { lifecycleScope.launch(block = BonusSheetSuspendLambda(1, this)) } },
            )
        }
    }
}
