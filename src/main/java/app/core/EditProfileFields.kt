package app.core

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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

/**
 * Shows a title and a single-line field with a length counter. The caller holds the value.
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
    // Longer input is cut, not rejected: pasting 30 characters with a limit of 20 keeps the first
    // 20. take counts UTF-16 chars. The indicator colors match the container, so no underline
    // shows.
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
 * Both fields start from the user's current values and are edited locally.
 */
@Composable
private fun EditProfileScreen(
    user: UserProfile,
    displayNameMaxLength: Int,
    usernameMaxLength: Int,
    onClose: () -> Unit,
    actions: EditProfileActions,
    onSaveClicked: (UpdateData) -> Unit
) {
    // Remembered once, so a new user passed in later does not reset what was typed.
    var username by remember { mutableStateOf(user.username) }
    var displayName by remember { mutableStateOf(user.displayName) }

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = AppColors.background
    ) {
          // Each field is cut to its own limit.
          EditField(
              title = stringResource(R.string.username),
              value = username,
              maxLength = usernameMaxLength,
              onValueChange = { username = it }
          )
          Spacer(Modifier.height(24.dp))
          EditField(
              title = stringResource(R.string.display_name),
              value = displayName,
              maxLength = displayNameMaxLength,
              onValueChange = { displayName = it }
          )
    }
}
