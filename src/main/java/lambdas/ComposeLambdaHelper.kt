package lambdas

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.compose3.ProfileEditMode
import components.glamText
import composehelp.call
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Two composable slots of app.layout.ComposeLambda, [kind] selecting the body: 6, the profile tabs' indicator under the
 * selected [captured] ProfileEditMode (a TabRow indicator: the tab positions, then the composer); 11, the overlay of an
 * assistant picture still being made: a progress circle and the time ([captured], a LocalDateTime) the request was sent.
 */
class ComposeLambdaHelper(private val captured: Any?, private val kind: Int) :
    (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any?, kotlin.jvm.internal.FunctionBase<Any?> {

    /** The arity that a cast to a function type checks (the first function interface would answer 2 for both kinds). */
    override val arity: Int get() = if (kind == 6) 3 else 2

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        check(kind == 6) { "no kind $kind with three arguments" }
        val tabPositions = p1 as List<TabPosition>
        val selected = (captured as ProfileEditMode).ordinal
        call(p2 as Composer) @Composable {
            TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(tabPositions[selected]), color = Color.White)
        }
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        check(kind == 11) { "no kind $kind with two arguments" }
        val sentAt = captured as LocalDateTime
        call(p1 as Composer) @Composable {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    CircularProgressIndicator(Modifier.size(32.dp), color = Color.White)
                    glamText(sentAt.format(DateTimeFormatter.ofPattern("HH:mm")), Modifier.padding(top = 8.dp),
                        color = Color.White, fontSize = 13.sp)
                }
            }
        }
        return Unit
    }
}
