/*
 * Builds the profile editor from a stateless labelled text field. EditField draws a title, a
 * spacer and a single-line field whose input is trimmed to a length limit and counted in its
 * suffix. Callers own the text, keeping it in state and writing back what onValueChange gives
 * them. EditProfileScreen stacks a header, two such fields and a Save button, and lays a progress
 * overlay over the form depending on the type of actions.
 */
package app.core

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import app.analytics.events.UserProfile
import app.valbeza.R
import app.ui.components.AppColors
import app.ui.components.GlamText
import app.ui.compose3.PaywallContent
import app.ui.navigation.BackButton

/**
 * Emits three siblings with no container of its own, so they stack only because the caller places
 * them in a Column.
 */
@Composable
fun EditField(
    title: String,
    value: String,
    maxLength: Int,
    onValueChange: (String) -> Unit
) {
    GlamText(
        text = title,
        color = Color.White,
        fontSize = 15.sp,
        fontWeight = FontWeight.Medium
    )
    Spacer(Modifier.height(8.dp))
    // Input is cut before it reaches the caller: pasting 25 characters with a limit of 20 passes
    // on the first 20. A value handed in that is already longer shows whole, with the counter
    // reading 25/20, until the next edit trims it. Indicator colors equal the container color, so
    // no underline shows.
    TextField(
        value = value,
        onValueChange = { onValueChange(it.take(maxLength)) },
        modifier = Modifier.fillMaxWidth(),
        // Character counter
        suffix = { GlamText(text = "${value.length}/$maxLength") },
        singleLine = true,
        shape = RoundedCornerShape(8.dp),
        colors = TextFieldDefaults.colors(
            focusedTextColor = Color.White,
            unfocusedTextColor = Color.White,
            disabledTextColor = Color.White,
            errorTextColor = Color.White,
            focusedContainerColor = AppColors.fieldBackground,
            unfocusedContainerColor = AppColors.fieldBackground,
            cursorColor = Color.White,
            focusedIndicatorColor = AppColors.fieldBackground,
            unfocusedIndicatorColor = AppColors.fieldBackground,
            disabledIndicatorColor = AppColors.fieldBackground,
            focusedLabelColor = Color.White,
            disabledLabelColor = Color.White
        )
    )
}
/**
 * Both fields start from the user's current values and are edited locally: the name the user is shown under (the
 * profile's display name) and the Instagram name, each cut to its own limit. Save hands on the user with both; a
 * spinner covers the screen while the update runs ([PaywallContent]).
 */
@Composable
fun EditProfileScreen(
    user: UserProfile,
    usernameMaxLength: Int,
    instagramMaxLength: Int,
    onClose: () -> Unit,
    actions: EditProfileActions,
    onSaveClicked: (UpdateData) -> Unit
) {
    // remember has no key, so a changed user does not reset these fields while the screen stays
    // composed.
    var username by remember { mutableStateOf(user.displayName) }
    var instagram by remember { mutableStateOf(user.instagram) }

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = AppColors.background
    ) {
      Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
          // A Box rather than a Row lets the title center on the full width regardless of the back
          // button's width.
          Box(Modifier.fillMaxWidth()) {
              BackButton(onClick = onClose, modifier = Modifier.align(Alignment.CenterStart))
              GlamText(
                  text = stringResource(R.string.edit_profile),
                  modifier = Modifier.align(Alignment.Center),
                  color = Color.White,
                  fontSize = 24.sp,
                  fontWeight = FontWeight.Bold
              )
          }
          Spacer(Modifier.height(24.dp))
          EditField(
              title = stringResource(R.string.username),
              value = username,
              maxLength = usernameMaxLength,
              onValueChange = { username = it }
          )
          Spacer(Modifier.height(16.dp))
          EditField(
              title = stringResource(R.string.instagram),
              value = instagram,
              maxLength = instagramMaxLength,
              onValueChange = { instagram = it }
          )
          Spacer(Modifier.height(24.dp))
          // The update is a copy of user with only the two edited fields replaced. Untouched
          // fields send their original values, and every other profile property passes through.
          Button(
              onClick = { onSaveClicked(user.copy(displayName = username, instagram = instagram)) },
              modifier = Modifier.fillMaxWidth()
          ) {
              GlamText(text = stringResource(R.string.save))
          }
      }
      // Checked on each recomposition. The spinner is drawn after the Column inside the Surface,
      // so it lies over the form.
      if (actions is PaywallContent) {
          Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
              CircularProgressIndicator(color = Color.White)
          }
      }
    }
}
