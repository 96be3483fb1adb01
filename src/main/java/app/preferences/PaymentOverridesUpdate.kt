/*
 * With kind 0 it sets hasPurchases on a PaymentOverridesProto builder and returns that same
 * builder. With any other kind it passes the flag to setSelected on an AnimationScope, and the
 * argument is cast to match kind.
 */
package app.preferences

import app.glam.proto.PaymentOverridesProto
import app.semantics.AnimationScope
import app.semantics.ChatMessageStatements

class PaymentOverridesUpdate(private val hasPurchases: Boolean, val kind: Int) : (Any) -> Any {

  override fun invoke(p0: Any): Any {
    when (kind) {
      0 -> {
        val builder = p0 as PaymentOverridesProto.Builder
        builder.setHasPurchases(hasPurchases)

        return builder
      }

      else -> {
        val prefs = p0 as AnimationScope
        ChatMessageStatements.setSelected(prefs, hasPurchases)
        return Unit
      }
    }
  }
}
