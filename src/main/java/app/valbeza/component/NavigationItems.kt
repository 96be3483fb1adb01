package app.valbeza.component

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.events.AiProfileStatus

/**
 * A bottom-menu item: its selected or unselected icon over its title, with the badge count when
 * there is one. A tap goes to the listener set on the item's view.
 */
@Composable
fun NavigationItem(composableMenuItem: ComposableMenuItem, onClickListener: View.OnClickListener?) {
    val selected by composableMenuItem.selected.collectAsState()
    val badge by composableMenuItem.badgeCounter.collectAsState()
    MenuItemContent(composableMenuItem, selected, onClickListener) {
        if (badge > 0) {
            Text(badge.toString(), color = Color.White, fontSize = 10.sp,
                modifier = Modifier.background(Color(0xFFE53935), CircleShape).padding(horizontal = 4.dp))
        }
    }
}

/**
 * The profile item: as [NavigationItem], with a dot while the user's AI profile trains (amber),
 * is ready (green) or failed (red).
 */
@Composable
fun ProfileMenuItem(profileMenuItem: ProfileMenuItem, onClickListener: View.OnClickListener?) {
    val selected by profileMenuItem.selected.collectAsState()
    val status by profileMenuItem.profileState.collectAsState()
    MenuItemContent(profileMenuItem, selected, onClickListener) {
        val dot = when (status) {
            AiProfileStatus.PENDING, AiProfileStatus.REQUESTING, AiProfileStatus.TRAINING -> Color(0xFFFFB300)
            AiProfileStatus.READY -> Color(0xFF43A047)
            AiProfileStatus.FAILED -> Color(0xFFE53935)
            else -> null
        }
        if (dot != null) Box(Modifier.size(8.dp).background(dot, CircleShape))
    }
}

@Composable
private fun MenuItemContent(
    item: ComposableMenuItem,
    selected: Boolean,
    onClickListener: View.OnClickListener?,
    marker: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().clickable { onClickListener?.onClick(item) },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Image(painterResource(if (selected) item.selectedIcon else item.unselectedIcon), item.title,
            Modifier.size(24.dp))
        Text(item.title ?: "", color = if (selected) Color.White else Color(0xFF9E9E9E), fontSize = 11.sp)
        marker()
    }
}
