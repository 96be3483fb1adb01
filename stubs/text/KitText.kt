// Stand-in: the UI kit's text (made-up name), Compose's Text with the colour, size and weight that UiUtils passes.
package text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

@Composable
fun kitText(text: String, color: Color, fontSize: TextUnit, fontWeight: FontWeight?) =
    Text(text = text, color = color, fontSize = fontSize, fontWeight = fontWeight)
