package dialogs

import androidx.compose.runtime.Composer

/** A dialog card's content (kind 0: GlamDialog's card): the caller's column content, run in the card's column scope. */
class DialogContentLambda(private val content: Function3<Any?, Composer, Int, Any?>, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = content(scope, composer as Composer, (changed as Int) and 14)
}
