/*
 * Supplies three pieces: an e7.k_2 implementation whose a method runs a callback on a single
 * background thread, a builder that wires providers into an rj.k_2 graph from the stored context,
 * and a helper that applies font variation settings to a loaded Typeface. The context field is set
 * only by the two-argument constructor. The no-argument constructor leaves it null, so
 * buildComponentGraph throws until the field is assigned. createTypeface reads the same field and
 * passes it on unchecked.
 */
package emojicompat

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class EmojiCompatBootstrap : e7.k_2 {

    /**
     * Nullable and mutable: buildComponentGraph checks it for null, while createTypeface passes it
     * along as it is.
     */
    var context: Context? = null

    constructor(baseContext: Context, mode: Int) {
        // Mode 3 keeps the given context itself; mode 1 and every other value keep its application
        // context.
        val appContext = when (mode) {
            1 -> baseContext.applicationContext
            3 -> baseContext
            else -> baseContext.applicationContext
        }
        context = appContext
    }

    constructor()

    override fun a(callback: mq.d_2) {
        val factory = e7.a_2("EmojiCompatInitializer", 0)
        // Core size 0 and maximum 1 with an unbounded queue: at most one thread exists, queued
        // tasks run one at a time, and the idle thread ends after 15 seconds.
        val pool = ThreadPoolExecutor(0, 1,
            15L, TimeUnit.SECONDS,
            LinkedBlockingDeque(),
            factory)
        pool.allowCoreThreadTimeOut(true)
        pool.execute(com.appsflyer.internal.g_2(this, callback, pool, 2))
    }

    fun buildComponentGraph(): rj.k_2 {
        val baseContext = context
        if (baseContext == null) {
            throw IllegalStateException("${Context::class.java.canonicalName} must be set")
        }
        val builder: rj.k_2 = rj.k_2()

        val factory = tj.a_2.a(rj.n_2.a)
        builder.x = factory

        val appInfoProvider = j8.c_2(baseContext)
        builder.y = appInfoProvider

        val appInfoProvider2 = q9.c_2(appInfoProvider, 3)
        val factory1 = tj.a_2.a(hc.s_2(appInfoProvider, appInfoProvider2))
        builder.X = factory1

        // Later steps read builder.y and builder.x back from the builder, so the assignments above
        // must come first.
        val contextFactory = builder.y
        builder.Y = q9.c_2(contextFactory, 18)
        val scopedProvider = tj.a_2.a(p1.a_2(contextFactory))
        val sharedProvider = tj.a_2.a(hc.e_2(12, builder.Y, scopedProvider))
        builder.Z = sharedProvider

        val config = il.a0_2(13)
        val contextFactory2 = builder.y
        val combinedFactory = zi.b_2(contextFactory2, sharedProvider, config, 17)
        val rootProvider = builder.x
        val creationProvider = builder.X

        val graphNode = com.google.firebase.messaging.x_2()
        graphNode.x = rootProvider
        graphNode.y = creationProvider
        graphNode.X = combinedFactory
        graphNode.Y = sharedProvider
        graphNode.Z = sharedProvider

        // sharedProvider fills three argument slots here, and it is also assigned to both Y and Z
        // of graphNode.
        val graphRunner = bo.b_2(contextFactory2, creationProvider, sharedProvider, combinedFactory, rootProvider, sharedProvider, sharedProvider, 4)

        val graphInit = hc.i_2(0)
        graphInit.x = rootProvider
        graphInit.y = sharedProvider
        graphInit.X = combinedFactory
        graphInit.Y = sharedProvider

        // The node, runner and init objects are combined into the final provider stored in n0; the
        // builder is returned with x, y, X, Y, Z and n0 all set.
        builder.n0 = tj.a_2.a(hc.m(graphNode, graphRunner, graphInit, 13))
        return builder
    }

    fun createTypeface(request: q4.a0_2): Typeface? {
        val context = this.context
        val typeface2 = if (request is q4.a0_2) {
            val typeface = r5.k_2.a(context, request.a)
            val c1 = request.c
            val threadLocal = q4.c0_2.a
            if (typeface == null) {
                null
            } else {
                val c = c1
                // With no variation settings, the loaded typeface is returned unchanged and no
                // Paint is used.
                if (c.a.isEmpty()) {
                    typeface
                } else {
                    // Reuse one Paint per thread to apply the font variation settings
                    val paintCache: ThreadLocal<Paint?> = q4.c0_2.a
                    var paint: Paint? = paintCache.get()
                    if (paint == null) {
                        paint = Paint()
                        paintCache.set(paint)
                    }
                    // Settings are cleared before the typeface changes, because the cached Paint
                    // may still carry settings from an earlier call on this thread.
                    paint.setFontVariationSettings(null)
                    paint.setTypeface(typeface)
                    paint.setFontVariationSettings(q4.w_2.a(c, context))
                    // The result is the Paint's typeface after the new settings are applied; the
                    // Paint stays cached in the thread-local for reuse.
                    paint.getTypeface()
                }
            }
        } else {
            null
        }
        return typeface2
    }
}
