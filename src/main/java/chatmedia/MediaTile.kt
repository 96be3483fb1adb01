package chatmedia

import analytics.glamText
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import composehelp.call

/** The chat's media sheet tiles (camera, photo, video): the icon over its label; a tap runs [onClick]. */
object MediaTile {
    @JvmStatic
    fun tile(icon: Int, changed: Int, composer: Composer, label: String, onClick: Function0<*>) = call(composer) {
        Column(Modifier.clickable { onClick() }.padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Image(painterResource(icon), null, Modifier.size(32.dp))
            Spacer(Modifier.height(8.dp))
            glamText(label, color = Color.White, fontSize = 13.sp)
        }
    }
}
