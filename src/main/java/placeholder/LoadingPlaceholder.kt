package placeholder

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.components.GlamColors

/** What an image's cell shows while its picture loads: the cell filled with the surface colour. */
fun loadingPlaceholder(modifier: Modifier, composer: Composer, changed: Int): Modifier =
    modifier.background(Color(GlamColors.surface.toULong()))
