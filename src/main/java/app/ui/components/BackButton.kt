package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.valbeza.paywall.ActionButton2

/** A screen's back arrow in the corner (the app's icon button with no label). */
@Composable
fun BackButton(onClick: () -> Unit, modifier: Modifier = Modifier) = ActionButton2(onClick = onClick, modifier = modifier)
