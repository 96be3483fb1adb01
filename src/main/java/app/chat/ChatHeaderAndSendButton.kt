package app.chat

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.GlamColors
import app.valbeza.R

// Moved here whole from AiChatComponents.kt (the palette's packed colours read as Colors), so that the header and the
// send button compile before the rest of the chat screen.
/**
 * Border drawn around the 32 dp send button. When enabled the border is transparent, so this width
 * only shows in the disabled state.
 */
val SendButtonBorderWidth = 2.dp

@Composable
fun AiChatHeaderScreen(z1: Boolean, onClose: () -> Unit, onMenu: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(GlamColors.background.toULong()))
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The close button is left out when z1 is true. AiChatScreen passes isEmbedded here.
        if (!z1) {
            IconButton(
                onClick = onClose,
                colors = IconButtonDefaults.iconButtonColors(
                    containerColor = Color(GlamColors.headerButton.toULong()),
                    contentColor = Color.White
                )
            ) {
                Icon(painter = painterResource(R.drawable.ic_clear), contentDescription = null)
            }
        }
        Image(painter = painterResource(R.drawable.ic_ai_profile_husband), contentDescription = null)
        Spacer(Modifier.width(8.dp))
        Text(
            text = stringResource(R.string.glam_AI),
            color = Color.White,
            fontSize = 21.sp,
            fontWeight = FontWeight.W600
        )
        // The weighted Box takes all remaining width, which pushes the menu button to the far end
        // of the row.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
            Button(
                onClick = onMenu,
                modifier = Modifier,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(GlamColors.disabled.toULong()),
                    contentColor = Color.White
                )
            ) { }
        }
    }
}

@Composable
fun ChatSendButton(enabled: Boolean, onClick: () -> Unit) {
    // All four colors animate over the same 200 ms, so gradient, border and tint change together
    // when enabled flips.
    val gradientTop by animateColorAsState(
        targetValue = if (enabled) Color(0xFFFF6969) else Color(GlamColors.disabled.toULong()),
        animationSpec = tween(200),
        label = "sendButtonGradientTop"
    )
    val gradientBottom by animateColorAsState(
        targetValue = if (enabled) Color(0xFFFF007A) else Color(GlamColors.disabled.toULong()),
        animationSpec = tween(200),
        label = "sendButtonGradientBottom"
    )
    val borderColor by animateColorAsState(
        targetValue = if (enabled) Color.Transparent else Color(GlamColors.border.toULong()),
        animationSpec = tween(200),
        label = "sendButtonBorder"
    )
    val iconTint by animateColorAsState(
        targetValue = if (enabled) Color.White else Color(GlamColors.iconDisabled.toULong()),
        animationSpec = tween(200),
        label = "sendButtonIconTint"
    )
    // Disabled shrinks the icon to 85%. A damping ratio of 0.5 makes it overshoot and settle when
    // it grows back to full size.
    val iconScale by animateFloatAsState(
        targetValue = if (enabled) 1f else 0.85f,
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 400f),
        label = "sendButtonIconScale"
    )
    // The clickable is disabled rather than removed, so taps while disabled do nothing. The button
    // keeps its size and position.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .clickable(enabled = enabled, onClick = onClick)
            .background(Brush.verticalGradient(listOf(gradientTop, gradientBottom)))
            .size(32.dp)
            .border(SendButtonBorderWidth, borderColor, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_ai_chat_send),
            contentDescription = null,
            modifier = Modifier.scale(iconScale),
            tint = iconTint
        )
    }
}

