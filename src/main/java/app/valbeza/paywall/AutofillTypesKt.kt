/*
 * Wraps a hint string as an AndroidContentType and turns a content type's hints back into an
 * array.
 */
package app.valbeza.paywall

import androidx.compose.ui.autofill.AndroidContentType
import c3.n_2

internal fun String.toContentType(): AndroidContentType =
	AndroidContentType(setOf(this))

/**
 * The cast throws ClassCastException when the receiver is any other n_2 implementation.
 */
internal fun n_2.toHintArray(): Array<String> =
	(this as AndroidContentType).b.toTypedArray()
