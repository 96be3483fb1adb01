package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.SubcomposeAsyncImage

/** A remote image (Coil's) with its own content while it loads and when it fails, as the two-photo preview shows it. */
@Composable
fun AsyncImage(
    model: String,
    modifier: Modifier = Modifier,
    loading: @Composable () -> Unit = {},
    failure: @Composable () -> Unit = {},
) = SubcomposeAsyncImage(model, null, modifier, loading = { loading() }, error = { failure() })

/** The app's bold text ([GlamText]) under the name the two-photo preview calls it by. */
@Composable
fun BoldText(
    text: String, modifier: Modifier = Modifier, color: androidx.compose.ui.graphics.Color,
    fontSize: androidx.compose.ui.unit.TextUnit, fontWeight: androidx.compose.ui.text.font.FontWeight,
) = GlamText(text, modifier, color, fontSize, fontWeight)
