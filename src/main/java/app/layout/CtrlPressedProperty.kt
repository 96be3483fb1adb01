/*
 * Wraps the isCtrlPressed check as a Kotlin property reference; get casts the receiver to
 * KeyEventWrapper and reads the flag from its native event.
 */
package app.layout

import keys.KeyEventUtils
import keys.KeyEventWrapper
import keys.nativeEvent
import kotlin.jvm.internal.PropertyReference1Impl

class CtrlPressedProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : PropertyReference1Impl(owner, name, signature, flags) {
    override fun get(receiver: Any?): Any? {
        // Receivers of any other type fail the cast.
        return (receiver as KeyEventWrapper).nativeEvent.isCtrlPressed
    }

    companion object {
        @JvmField
        val INSTANCE = CtrlPressedProperty(KeyEventUtils::class.java, "isCtrlPressed", "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z", 1)
    }
}
