/*
 * A composable content lambda whose output depends on kind. Kind 0 treats target as a
 * DailyRewardStatus and shows either the reward card for the DailyReward in value or the claimed
 * view. Any other kind treats target as a Boolean and draws a 16dp stop or microphone icon tinted
 * by the Color State in value. The AnimatedContentScope is not used.
 */
package app.rewards

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.domain.entities.DailyReward
import app.valbeza.R
import app.chat.components.claimedReward
import app.chat.components.reward
import app.analytics.events.DailyRewardStatus

internal class RewardComposeLambda(private val kind: Int, private val value: Any?) {

    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: AnimatedContentScope, target: Any?) {
        if (kind == 0) {
            val status = target as DailyRewardStatus
            when (status) {
                // The not-claimed and can-claim statuses both render the same reward card.
                DailyRewardStatus.NOT_CLAIMED, DailyRewardStatus.CAN_CLAIM -> reward(value as DailyReward)
                DailyRewardStatus.ALREADY_CLAIMED -> claimedReward()
            }
            return
        }
        // When entry is true, voice input is active, so the icon and its description offer
        // stopping it. When false, they offer starting it.
        val entry = target as Boolean
        val composed = Modifier.size(16.dp)
        val icon = painterResource(
            if (entry) R.drawable.ic_ai_chat_stop else R.drawable.ic_ai_chat_microphone
        )
        // Reading State.value during composition subscribes this lambda, so a tint change triggers
        // recomposition.
        val tint = (value as State<Color>).value
        Icon(
            painter = icon,
            contentDescription = stringResource(
                if (entry) R.string.ai_chat_stop_voice_input else R.string.ai_chat_start_voice_input
            ),
            modifier = composed,
            tint = tint,
        )
    }
}
