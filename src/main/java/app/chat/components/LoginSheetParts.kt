package app.chat.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import signin.GoogleSignInResult

/** The Google request's error (signin's) under the name the sign-in sheet's request reports it by. */
typealias CredentialErrorResult = signin.CredentialErrorResult

/** Where requestGoogleCredential reports a failed Google request. */
typealias CredentialErrorHandler = (GoogleSignInResult) -> Unit

/** A sign-in button's content: the provider's icon, then its label. */
@Composable
fun SignInLabel(icon: Int, labelText: Int) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(icon), contentDescription = null, tint = Color.Unspecified, modifier = Modifier.size(24.dp))
        Spacer(Modifier.width(10.dp))
        Text(stringResource(labelText), fontSize = 16.sp, fontWeight = FontWeight.Medium)
    }
}
