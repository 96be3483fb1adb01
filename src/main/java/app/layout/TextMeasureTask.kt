/*
 * A Runnable chooses between two jobs by kind and gets its inputs through five untyped slots. Kind
 * 0 runs measurement inside a trace section named BackgroundTextMeasurement and an isolated
 * mutable snapshot, so state written during measuring becomes visible only when the snapshot is
 * applied. Any other kind passes the five slots to n on the k1_2 held as subject.
 */
package app.layout

import android.os.Trace
import androidx.compose.runtime.snapshots.Snapshot
import androidx.fragment.app.t0_2
import androidx.lifecycle.k1_2
import fonts.FontFamilyResolver
import app.compose.lambda.ContentPadding
import app.compose.lambda.ItemId
import tree.TreeNode
import units.ControllerScope
import units.LayoutDirection
import values.ValueSet

class TextMeasureTask(
    val subject: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val spans = subject as ContentPadding
                val text = first as LayoutDirection
                val spanStyles = second as List<*>?
                val placeholders = third as ItemId
                val constraints = fourth as ControllerScope
                val resolver = fifth as FontFamilyResolver
                Trace.beginSection("BackgroundTextMeasurement")
                try {
                    // Measure inside an isolated mutable snapshot and apply it afterwards
                    val snapshot = Snapshot.takeMutableSnapshot()
                    try {
                        // makeCurrent returns the snapshot that was current before, and the
                        // finally below restores it so the thread is not left on this snapshot.
                        val previous = snapshot.makeCurrent()
                        try {
                            val padding = t0_2.B(spans, text)
                            // A null span list is replaced by an empty one.
                            val resolvedSpans = spanStyles ?: emptyList<Any?>()
                            k1_2(placeholders, padding, resolvedSpans, constraints, resolver).c()
                        } finally {
                            snapshot.restoreCurrent(previous)
                        }
                    } catch (e: Throwable) {
                        snapshot.dispose()
                        throw e
                    }
                    try {
                        // check throws if applying failed, and the finally disposes the snapshot
                        // whether or not that happens.
                        snapshot.apply().check()
                    } finally {
                        snapshot.dispose()
                    }
                } finally {
                    // endSection runs on every path, keeping it paired with beginSection even when
                    // measuring or applying throws.
                    Trace.endSection()
                }
            }
            else -> {
                (subject as k1_2).n(
                    first as TreeNode?,
                    second as TreeNode?,
                    third as ValueSet?,
                    fourth as ValueSet?,
                    fifth as Map.Entry<*, *>?,
                )
            }
        }
    }
}
