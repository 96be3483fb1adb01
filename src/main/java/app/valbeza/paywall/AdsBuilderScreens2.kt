@file:JvmName("AdsBuilderScreens2")

package app.valbeza.paywall

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.events.StoryBoardAdsBuilderInput
import chips.Chip
import coil.compose.AsyncImage
import loading.state.DataValidationState
import loading.state.ValidatingState
import loading.state.ValidationFlag

/**
 * One image input of the ads builder (app.ui.compose.DispatchLambda branch 0): its title and subtitle, and the image
 * picked for it ([imageUri]) or an add mark, outlined red while a required input being validated has none; a tap hands
 * the input's id to [onPick].
 */
@Composable
fun StoryBoardInputImage(input: StoryBoardAdsBuilderInput, validation: DataValidationState, imageUri: String?, onPick: (String) -> Unit) {
    val missing = imageUri.isNullOrEmpty() &&
        (validation as? ValidatingState)?.validationFlags?.contains(ValidationFlag.REQUIRED) == true && input.required
    Column(Modifier.padding(vertical = 8.dp)) {
        Text(input.title, color = Color.White, fontSize = 16.sp)
        if (input.subtitle.isNotEmpty()) Text(input.subtitle, color = Color(0xFF9E9E9E), fontSize = 13.sp)
        val shape = RoundedCornerShape(12.dp)
        Box(
            Modifier.padding(top = 8.dp).size(96.dp).clip(shape).background(Color(0xFF262626))
                .border(1.dp, if (missing) Color(0xFFE53935) else Color(0xFF424242), shape).clickable { onPick(input.id) },
            contentAlignment = Alignment.Center,
        ) {
            if (imageUri.isNullOrEmpty()) Icon(Icons.Filled.Add, null, tint = Color.White)
            else AsyncImage(model = imageUri, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
        }
    }
}

/** A row of the ads builder's options (branch 1) as chips, [selected] white; a tap hands the option to [onSelect]. */
@Composable
fun AdsSelector(options: List<String>, selected: String, onSelect: (String) -> Unit, modifier: Modifier) {
    Row(modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        options.forEach { option -> Chip(option, option == selected) { onSelect(option) } }
    }
}
