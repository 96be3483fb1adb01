package dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.valbeza.R
import components.glamText
import composehelp.call

/**
 * The content that an animated visibility shows (its scope, then the composer), [kind] selecting the body: 5, the
 * chat's first-visit card (app.layout.ComposeLambda kind 3, shown while the chat state's showOnboarding holds): what
 * the chat does, and a button that closes it ([onDismiss]).
 */
class DismissContentLambda(private val kind: Int, private val onDismiss: () -> Unit) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        check(kind == 5) { "no kind $kind" }
        call(composer as Composer) {
            Column(Modifier.fillMaxWidth().padding(16.dp).background(Color(0xFF222222), RoundedCornerShape(16.dp)).padding(16.dp)) {
                glamText(stringResource(R.string.chat_onboarding_title), color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
                glamText(stringResource(R.string.chat_onboarding_message), Modifier.padding(top = 8.dp), color = Color.White, fontSize = 15.sp)
                Button(onClick = onDismiss, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                    glamText(stringResource(R.string.got_it), color = Color.White, fontSize = 15.sp)
                }
            }
        }
        return Unit
    }
}
