package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.events.AIProfile
import app.valbeza.R
import coil.compose.AsyncImage

/**
 * The AI-profile selection sheet's rows (cyledex.AiProfileSelectionBottomSheetContent) as its compiled content calls
 * them, with the composer and the changed flags passed by hand: the create-profile entry, a row of profiles (an add
 * entry first, then each profile's avatar and name) and the invite-friends entry.
 */
object FriendsAiProfileList {
    @Suppress("UNCHECKED_CAST")
    private fun run(composer: Composer, changed: Int, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit)(composer, changed)

    @JvmStatic
    fun createAiProfile(onClick: Function0<*>, composer: Composer, changed: Int) =
        run(composer, changed) { EntryRow(stringResource(R.string.create_ai_profile)) { onClick.invoke() } }

    @JvmStatic
    fun inviteFriends(onClick: Function0<*>, composer: Composer, changed: Int) =
        run(composer, changed) { EntryRow(stringResource(R.string.invite_friends)) { onClick.invoke() } }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun aiProfileList(changed: Int, composer: Composer, profiles: List<*>, onAdd: Function0<*>, onProfileClick: Function1<*, *>) =
        run(composer, changed) { ProfileRow(profiles, { onAdd.invoke() }, { (onProfileClick as (Any?) -> Any?).invoke(it) }) }
}

private val ItemBackground = Color(0xFF262626)

@Composable
private fun EntryRow(text: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(ItemBackground)
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Filled.Add, contentDescription = null, tint = Color.White)
        Spacer(Modifier.width(12.dp))
        Text(text, color = Color.White, fontSize = 16.sp)
    }
}

@Composable
private fun ProfileRow(profiles: List<*>, onAdd: () -> Unit, onProfileClick: (Any?) -> Unit) {
    LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        item {
            Box(
                modifier = Modifier.size(64.dp).clip(CircleShape).background(ItemBackground).clickable(onClick = onAdd),
                contentAlignment = Alignment.Center,
            ) {
                Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.add_person), tint = Color.White)
            }
        }
        items(profiles) { profile ->
            val aiProfile = profile as? AIProfile
            Column(
                modifier = Modifier.width(64.dp).clickable { onProfileClick(profile) },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                AsyncImage(
                    model = aiProfile?.avatarUrl,
                    contentDescription = aiProfile?.name,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.size(64.dp).clip(CircleShape).background(ItemBackground),
                )
                Text(aiProfile?.name.orEmpty(), color = Color.White, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
