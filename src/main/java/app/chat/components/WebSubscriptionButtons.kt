/*
 * Renders the web-subscription card in one of two forms. The first is a row for a signed-in
 * account with a title, the account name, an optional manage button and a log-out icon. The second
 * is a gradient prompt for users who are not logged in. WebSubscriptionButton picks the form by
 * the runtime type of the Account and routes the matching callbacks to it. The JvmName annotation
 * lets Java reach these top-level functions through the WebSubscriptionButtons class.
 */
@file:JvmName("WebSubscriptionButtons")
package app.chat.components

import analytics.glamText
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.valbeza.R
import app.ui.components.GlamColors
import app.analytics.events.Account
import app.analytics.events.BaseAccount
import app.analytics.events.UnauthenticatedAccount

@Composable
fun WebSubscriptionAccount(
    account: BaseAccount,
    onManageWebSubscriptionClick: () -> Unit,
    onLogOut: () -> Unit,
) {
    // clip comes before background, so the surface fill gets the 16dp rounded corners; padding
    // comes after, so the 12dp inset lies inside the filled area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Color(GlamColors.surface.toULong()))
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.width(12.dp))
        // This column and the button row both take weight 0.5f, so the width left after padding
        // and the two 12dp spacers is split evenly; for example, 300dp left over gives each side
        // 150dp.
        Column(verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,modifier = Modifier.weight(0.5f),) {
            // The title depends on isActive: an active account gets the web_account string and any
            // other gets the generic account string.
            glamText(
                text = if (account.isActive) stringResource(R.string.web_account)
                else
                    stringResource(R.string.account), color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Y,
                textAlign = TextAlign.Start,
            )
            Spacer(Modifier.height(4.dp))
            glamText(
                text = account.displayName, color = GlamColors.highlight,
                fontSize = 12.sp,
                fontWeight = FontWeight.Y,
                textAlign = TextAlign.Start,
            )
        }
        Spacer(Modifier.width(12.dp))
        // End arrangement with Alignment.Top keeps the buttons at the right edge and top of their
        // half of the row.
        Row(horizontalArrangement = Arrangement.End,verticalAlignment = Alignment.Top,modifier = Modifier.weight(0.5f)) {
            // Managing the subscription is only offered for web accounts
            if (account.isActive) {
                // The manage button and the 6dp spacer after it appear only when isActive, so an
                // inactive account shows just the log-out icon at the right edge.
                Button(
                    onManageWebSubscriptionClick,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(GlamColors.button.toULong()),
                        contentColor = Color.White
                    )
                ) {
                    Text(stringResource(R.string.manage))
                }
                Spacer(Modifier.width(6.dp))
            }
            // The log-out icon is shown for every BaseAccount, whatever isActive is, and it has no
            // content description.
            IconButton(
                onClick = onLogOut,
                colors = IconButtonDefaults.iconButtonColors(
                    containerColor = Color(GlamColors.button.toULong()),
                    contentColor = Color.White
                )
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_logout),
                    contentDescription = null,
                )
            }
        }
    }
}

@Composable
fun WebSubscriptionButton(
    account: Account,
    onManageClick: () -> Unit,
    onLoginClick: () -> Unit,
    onLogOutClick: () -> Unit
) {
    // A BaseAccount gets the detailed row with its manage and log-out callbacks; an
    // UnauthenticatedAccount gets the prompt, which uses only onLoginClick.
    when (account) {
        is BaseAccount -> {
            WebSubscriptionAccount(account, onManageClick, onLogOutClick)
        }
        is UnauthenticatedAccount -> {
            WebSubscriptionNotLoggedIn(onLoginClick)
        }
    }
}

@Composable
fun WebSubscriptionNotLoggedIn(onClick: () -> Unit) {
    // clickable comes before clip and padding, so a tap anywhere in the full row, padding
    // included, triggers onClick.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Brush.horizontalGradient(listOf(
                Color(0xFF2C4A6E),
                Color(0xFF7093BD)
            )))
            .padding(horizontal = 20.dp,vertical=12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is tinted white to match the text and, like the log-out icon, has no content
        // description.
        Icon(
            painter = painterResource(R.drawable.ic_web_subscription),
            contentDescription = null,
            tint = Color.White,
        )
        Spacer(Modifier.width(12.dp))
        glamText(
            text = stringResource(R.string.do_you_have_web_subscripbtion), color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Y,
        )
    }
}
