package buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.domain.entities.ActionButton
import composehelp.call

/** A message's action button (LazyItemContent kind 3): its label in an outlined pill; a tap runs [onClick]. */
object ActionButtonViews {
    @JvmStatic
    fun actionButtonItem(button: ActionButton?, onClick: Function0<*>?, composer: Composer, changed: Int) = call(composer) {
        val shape = RoundedCornerShape(18.dp)
        Text(
            text = button?.label.orEmpty(),
            color = Color.White,
            fontSize = 14.sp,
            modifier = Modifier
                .clip(shape)
                .border(1.dp, Color(0xFF5A5A5A), shape)
                .background(Color(0xFF1E1E1E))
                .clickable { onClick?.invoke() }
                .padding(horizontal = 14.dp, vertical = 8.dp),
        )
    }
}
