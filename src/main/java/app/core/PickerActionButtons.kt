package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.domain.entities.MagicItem
import app.ui.picker.CustomStyleUiState
import app.ui.picker.PickerUiState
import app.valbeza.R
import buttons.PrimaryButton
import buttons.SecondaryButton

/** The fine-tune layout's two actions: the primary (try the style with the profile) and the secondary (edit it). */
@Composable
fun FinetuneActions(pickerUiState: PickerUiState, onSecondaryClicked: () -> Unit, onPrimaryClicked: () -> Unit) {
    PrimaryButton(onPrimaryClicked, Modifier.fillMaxWidth()) { Text(stringResource(R.string.try_style)) }
    Spacer(Modifier.height(8.dp))
    SecondaryButton(onSecondaryClicked, Modifier.fillMaxWidth()) { Text(stringResource(R.string.edit_style)) }
    PriceLine(pickerUiState.priceForFinetune)
}

/** A bought or subscribed style's buttons: like, save and more beside the name, try the style, and edit it when editable. */
@Composable
fun StyleButtons(
    item: MagicItem?,
    isEditable: Boolean,
    isLiked: Boolean,
    customStyleUiState: CustomStyleUiState,
    pickerUiState: PickerUiState,
    onLikeClicked: () -> Unit,
    onTryStyleClicked: () -> Unit,
    onSecondaryClicked: () -> Unit,
    onMoreClicked: () -> Unit,
    onSaveClick: () -> Unit,
    footer: (@Composable () -> Unit)?,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        ItemRow(item, isLiked, customStyleUiState, onLikeClicked, onSaveClick, onMoreClicked)
        Spacer(Modifier.height(12.dp))
        PrimaryButton(onTryStyleClicked, Modifier.fillMaxWidth()) { Text(stringResource(R.string.try_style)) }
        if (isEditable) {
            Spacer(Modifier.height(8.dp))
            SecondaryButton(onSecondaryClicked, Modifier.fillMaxWidth()) { Text(stringResource(R.string.edit_style)) }
        }
        PriceLine(pickerUiState.priceForPhoto)
        footer?.invoke()
    }
}

/** A custom style's buttons: like, save and more beside the name (or the given title), then create with the style. */
@Composable
fun CustomStyleButtons(
    title: String?,
    item: MagicItem?,
    customStyleUiState: CustomStyleUiState,
    price: Int,
    isLiked: Boolean,
    onCustomStyleClicked: () -> Unit,
    onMoreClicked: () -> Unit,
    onLikeClicked: () -> Unit,
    onSaveClick: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        ItemRow(item, isLiked, customStyleUiState, onLikeClicked, onSaveClick, onMoreClicked, title)
        Spacer(Modifier.height(12.dp))
        PrimaryButton(onCustomStyleClicked, Modifier.fillMaxWidth()) { Text(stringResource(R.string.create_style)) }
        PriceLine(price)
    }
}

/** The item's name (or a title) with its like, save and more buttons; the like shows the style's state. */
@Composable
private fun ItemRow(
    item: MagicItem?,
    isLiked: Boolean,
    customStyleUiState: CustomStyleUiState,
    onLikeClicked: () -> Unit,
    onSaveClick: () -> Unit,
    onMoreClicked: () -> Unit,
    title: String? = null,
) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
        Text(title ?: item?.name ?: "", color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
        IconButton(onClick = onLikeClicked) {
            Icon(painterResource(if (customStyleUiState.isLiked) R.drawable.ic_liked else R.drawable.ic_like), null, tint = Color.White)
        }
        IconButton(onClick = onSaveClick) {
            Icon(painterResource(if (isLiked) R.drawable.ic_saved else R.drawable.ic_save), null, tint = Color.White)
        }
        IconButton(onClick = onMoreClicked) {
            Icon(painterResource(R.drawable.ic_more), null, tint = Color.White)
        }
    }
}

/** The coins a generation costs, when it costs any. */
@Composable
private fun PriceLine(price: Int) {
    if (price == 0) return
    Spacer(Modifier.height(8.dp))
    Text(
        text = pluralStringResource(R.plurals.coins, price, price),
        modifier = Modifier.fillMaxWidth(),
        color = Color.White,
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold,
    )
}
