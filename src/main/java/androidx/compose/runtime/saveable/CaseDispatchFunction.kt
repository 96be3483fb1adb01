/*
 * A single Function1 implementation that runs one of several behaviours, chosen by the case index
 * fixed at construction. Each case casts the incoming value to the type it expects, so a value of
 * the wrong type throws ClassCastException. The case then applies the wrapped function to
 * something derived from that value. Cases 0, 2 and 6 return a computed result, and every other
 * case discards what the function returns and gives back Unit.
 */
package androidx.compose.runtime.saveable

import app.analytics.events.AIProfile
import app.glam.proto.DebugPreferencesProto
import app.glam.proto.PaymentOverridesProto
import app.chat.message.ChatUiSource
import app.chat.message.UriProvider
import db2.SqlCursor
import app.ui.imageloading.ImageSlotState
import multiinstance.MultiInstanceCursor
import platform.OffsetScope

/**
 * Function object whose behaviour is picked by [caseIndex]; [function] is the wrapped callback.
 */
class CaseDispatchFunction(
    @JvmField val function: Function1<Any?, Any?>,
    @JvmField val caseIndex: Int
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Any index outside 0..7, including a negative one, falls through to the else branch,
        // which treats the value as a SqlCursor.
        when (caseIndex) {
            // restore step generated for MapSaver.kt
            0 -> return a(value as List<Any?>, function)
            1 -> {
                value as ImageSlotState
                // Only the cause of the slot's error reaches the function, not the slot state
                // itself.
                function.invoke(value.error.cause)
                return Unit
            }
            2 -> return function.invoke(value as Long)
            3 -> {
                // Cases 3 and 4 have identical bodies, so either index gives the same behaviour.
                function.invoke(value as AIProfile)
                return Unit
            }
            4 -> {
                function.invoke(value as AIProfile)
                return Unit
            }
            5 -> {
                value as ChatUiSource
                // A source that is not a UriProvider makes no call at all; one that is passes the
                // function a one-element list holding its uri.
                if (value is UriProvider) {
                    function.invoke(listOf(value.uri))
                }
                return Unit
            }
            // The wrapped function is used as an edit on the payment overrides builder, and the
            // case returns a newly built DebugPreferencesProto in which only that sub-message is
            // replaced by the edited one.
            6 -> (function as (PaymentOverridesProto.Builder) -> PaymentOverridesProto.Builder).let {
                value as DebugPreferencesProto

                return value
                    .toBuilder()
                    .setPaymentOverrides(
                        value
                            .paymentOverrides
                            .toBuilder()
                            .let(it)
                            .build(),
                    )
                    .build()
            }
            7 -> {
                value as OffsetScope

                // The "offset" key is begun on the scope before its source is updated under the
                // same key, so these two calls must stay in this order.
                value.begin("offset")
                value.offsetSource().update(function, "offset")
                return Unit
            }
            else -> {
                value as SqlCursor

                function.invoke(MultiInstanceCursor(value, 0))
                return Unit
            }
        }
    }
}
