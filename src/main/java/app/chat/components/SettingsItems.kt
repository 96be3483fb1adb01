package app.chat.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.events.Account
import app.analytics.events.BaseAccount
import app.valbeza.R
import components.glamText

/**
 * The settings' account banner: signed in (a BaseAccount), the account's name and a log-out button (onAction; tapping
 * the banner, onClick, does the same); signed out (an UnauthenticatedAccount or none), a log-in button (onClose, which
 * the settings screen opens the sign-in sheet with).
 */
@Composable
fun SettingsBanner(account: Account?, onClick: () -> Unit, onClose: () -> Unit, onAction: () -> Unit) {
    val signedIn = account is BaseAccount
    Row(
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(GlamColors.primary)
            .clickable(enabled = signedIn, onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        glamText(
            text = (account as? BaseAccount)?.displayName ?: stringResource(R.string.account),
            modifier = Modifier.weight(1f),
            color = Color.White,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
        )
        TextButton(onClick = if (signedIn) onAction else onClose) {
            glamText(text = stringResource(if (signedIn) R.string.logout else R.string.login), color = Color.White)
        }
    }
}

/** A settings row: its icon and title; tapping it runs onClick. */
@Composable
fun SettingsItem(@DrawableRes icon: Int, @StringRes title: Int, onClick: () -> Unit) {
    SettingsItemWithSubtitle(icon, title, null, onClick)
}

/** A settings row with a second, smaller line under its title (none when subtitle is null). */
@Composable
fun SettingsItemWithSubtitle(@DrawableRes icon: Int, @StringRes title: Int, @StringRes subtitle: Int?, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(GlamColors.gray_600)
            .clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
        Spacer(modifier = Modifier.width(12.dp))
        Column {
            glamText(text = stringResource(title), color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            if (subtitle != null) {
                glamText(text = stringResource(subtitle), color = Color.White.copy(alpha = 0.7f), fontSize = 13.sp)
            }
        }
    }
}
