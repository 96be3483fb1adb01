/*
 * Bundles unrelated single-argument functions in one class: the constructor's id selects which
 * body invoke runs, and the argument is cast to whatever that body expects. Ids 0 to 2 give the
 * grid spans used by ProfileGridContent. Other ids query text-processing activities, fill a serial
 * descriptor, format map entries, draw, indent text or pass values through. Ids with no work, and
 * any id outside 0 to 28, return Unit.
 */
package app.ui.compose3

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import androidx.compose.foundation.lazy.grid.GridItemSpan
import app.data.impl.api.models.MagicItemData
import app.domain.entities.ChatAction
import app.domain.entities.ChatSuggestion
import app.domain.entities.TemplateItem
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import mappers.MagicItemMapper
import suppliers.DescriptorSuppliers

/**
 * Several small one-argument lambdas sharing one class; [id] selects the body.
 */
class ProfileGridLambdas(val id: Int) : (Any?) -> Any? {

    /**
     * Passing a value of the wrong type for the chosen id throws ClassCastException; ids that
     * ignore the value accept anything, including null.
     */
    override fun invoke(value: Any?): Any? {
        return when (id) {
            // Ids 0, 1 and 2 all yield a span of 3 cells, used for the empty-generations item, the
            // header and the tab row.
            0 -> GridItemSpan(3)
            1 -> GridItemSpan(3)
            2 -> GridItemSpan(3)
            3 -> {
                val context = value as Context
                // The intent matches activities that accept plain text for processing; flags 0
                // requests no extra query options.
                val activities = context.packageManager.queryIntentActivities(
                    Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"),
                    0
                )
                // The capacity equals the query size, which is an upper bound because entries are
                // only ever dropped.
                val result = ArrayList<ResolveInfo>(activities.size)
                // Keeps this app's own text handlers and other apps' exported ones it is allowed to start.
                for (i in 0 until activities.size) {
                    val info = activities[i]
                    // Entries from this app's own package skip both checks below.
                    if (context.packageName != info.activityInfo.packageName) {
                        val activityInfo = info.activityInfo
                        if (!activityInfo.exported) {
                            continue
                        }
                        // For example, an exported activity whose permission is null is kept,
                        // while one requiring a permission this app lacks is dropped.
                        val permission = activityInfo.permission
                        if (permission != null &&
                            context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED
                        ) {
                            continue
                        }
                    }
                    result.add(info)
                }
                result
            }
            4 -> Unit
            5 -> Unit
            6 -> MagicItemMapper.map(value as MagicItemData)
            // Ids 7 and 8 run the same body.
            7 -> {
                val enterTransition = k1.s0_2.c(null, 3)
                val exitTransition = k1.s0_2.d(null, 3)
                k1.k_2.b
                k1.h0_2(enterTransition, exitTransition)
            }
            8 -> {
                val enterTransition = k1.s0_2.c(null, 3)
                val exitTransition = k1.s0_2.d(null, 3)
                k1.k_2.b
                k1.h0_2(enterTransition, exitTransition)
            }
            9 -> Unit
            10 -> {
                // Elements are added in order, so their descriptor indices run from 0
                // (JsonPrimitive) to 4 (JsonArray); each uses a different DescriptorSuppliers id,
                // 19 to 23.
                val builder = value as ClassSerialDescriptorBuilder
                builder.element("JsonPrimitive", i30.p_2(DescriptorSuppliers(19)))
                builder.element("JsonNull", i30.p_2(DescriptorSuppliers(20)))
                builder.element("JsonLiteral", i30.p_2(DescriptorSuppliers(21)))
                builder.element("JsonObject", i30.p_2(DescriptorSuppliers(22)))
                builder.element("JsonArray", i30.p_2(DescriptorSuppliers(23)))
                Unit
            }
            11 -> {
                // A non-String key fails the cast. The value is appended through its toString, so
                // a null value gives "null" after the colon.
                val entry = value as Map.Entry<*, *>
                val key = entry.key as String
                val builder = StringBuilder()
                j30.x_2.a(key, builder)
                builder.append(':').append(entry.value).toString()
            }
            12 -> {
                val argSerializers = value as List<*>
                h30.z_2(q10.g0_2.L(argSerializers) as d30.a_2<*>)
            }
            13 -> Unit
            14 -> Unit
            15 -> {
                val scope = value as k3.e_2
                val color = i3.y_2.f
                // The scope's packed size is passed to the draw call unchanged.
                val size = scope.size.packedValue
                val stroke = k3.i_2(1.0f, 0.0f, 0, 0, i3.v0_2.a(floatArrayOf(24.0f, 8.0f)), 14)
                // Both corner radii are 16, packed as two float bit patterns in one long.
                val cornerRadius = (16.0f.toRawBits().toLong() shl 32) or
                    (16.0f.toRawBits().toLong() and 0xffffffffL)
                k3.e_2.k0(scope, color, 0L, size, cornerRadius, stroke, 226)
                Unit
            }
            16 -> {
                (value as i3.y0_2).compositingStrategy = androidx.compose.ui.graphics.CompositingStrategy.Offscreen
                Unit
            }
            17 -> (value as ChatSuggestion).toString()
            18 -> (value as ChatAction).toString()
            // Returns only the TemplateItem's id.
            19 -> (value as TemplateItem).id
            20 -> value as String
            // A line for which w_2.C returns false gets four spaces in front, so "ab" becomes "
            // ab". If C returns true, a line shorter than 4 characters becomes exactly four spaces
            // and a longer one is returned unchanged.
            21 -> {
                var line = value as String
                if (kotlin.text.w_2.C(line)) {
                    if (line.length < 4) {
                        line = "    "
                    }
                } else {
                    line = "    " + line
                }
                line
            }
            22 -> Unit
            23 -> {
                (value as Function0<*>).invoke()
                Unit
            }
            // Id 24 returns a new iterator over the sequence; id 25 returns the argument itself.
            24 -> (value as Sequence<*>).iterator()
            25 -> value
            26 -> Unit
            27 -> Unit
            28 -> Unit
            else -> Unit
        }
    }
}
