// Stands in for ui-text's ParagraphStyle, SpanStyle, TextLinkStyles, link and string annotations and their savers
// (the text state savers of rememberSaveable) under made-up names in the package app.compose.lambda. Each saver saves
// through the recovered LambdaSingleton where it holds the save body (its selector), and restores its own form.
package app.compose.lambda

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import graphics.ColorValue
import style.DecorationValue
import style.LineBreakValue
import style.LinearityValue
import style.MotionSettings
import style.ShiftValue
import style.TransformValue
import unit.TextUnitValue

/** A clickable link's tag. */
class ClickTarget(@JvmField val value: String)

/** A link's address. */
class UrlTarget(@JvmField val value: String)

class KindValue(@JvmField val value: Int)

/** A string annotation: its label and its kind. */
class LabeledValue(@JvmField val label: String, @JvmField val kind: Int)

/** The span's text colour. */
class TextForeground(private val value: Long) {
    fun color() = value
}

class ParagraphAttributes(
    @JvmField val textAlign: Int, @JvmField val textDirection: Int, @JvmField val lineHeight: Long,
    @JvmField val textIndent: Any?, @JvmField val platformStyle: Any?, @JvmField val lineHeightStyle: Any?,
    @JvmField val lineBreak: Int, @JvmField val hyphens: Int, @JvmField val textMotion: MotionSettings?,
)

class SpanAttributes(
    @JvmField val foreground: TextForeground, @JvmField val fontSize: Long, @JvmField val fontWeight: FontWeight?,
    @JvmField val fontStyle: Int?, @JvmField val fontSynthesis: Int?, @JvmField val fontFeatureSettings: String?,
    @JvmField val letterSpacing: Long, @JvmField val baselineShift: ShiftValue?, @JvmField val geometricTransform: TransformValue?,
    @JvmField val localeList: Any?, @JvmField val background: Long, @JvmField val decoration: DecorationValue?,
    @JvmField val shadow: Any?,
)

class LinkStyles(
    @JvmField val normal: SpanAttributes?, @JvmField val focused: SpanAttributes?,
    @JvmField val hovered: SpanAttributes?, @JvmField val pressed: SpanAttributes?,
)

/** A saver whose save body is LambdaSingleton's [selector]. */
@Suppress("UNCHECKED_CAST")
internal fun <T> lambdaSaver(selector: Int, restore: (Any) -> T?): Saver<T, Any> =
    Saver(LambdaSingleton(selector) as SaverScope.(T) -> Any?, restore)

/** A saver for a value that is its own saved form. */
@Suppress("UNCHECKED_CAST")
internal fun <T> asIs(): Saver<T, Any> = Saver({ it as Any? }, { it as T })

object Savers {
    /** [value] saved by [saver] in [scope] (any value when there is none); false stands for null. */
    @JvmStatic fun <T> save(value: T?, saver: Saver<T, Any>, scope: SaverScope?): Any =
        value?.let { with(saver) { (scope ?: SaverScope { true }).save(it) } } ?: false

    /** The value that [save] saved as [saved]: null for false. */
    @JvmStatic fun <T> restore(saved: Any?, saver: Saver<T, Any>): T? =
        if (saved == false || saved == null) null else saver.restore(saved)

    @JvmField val alignSaver = Saver<style.AlignmentValue, Any>({ it.value }, { style.AlignmentValue(it as Int) })
    @JvmField val directionSaver = Saver<style.DirectionValue, Any>({ it.value }, { style.DirectionValue(it as Int) })
    @JvmField val hyphensSaver = Saver<style.HyphenationValue, Any>({ it.value }, { style.HyphenationValue(it as Int) })
    @JvmField val textUnitSaver = Saver<TextUnitValue, Any>({ it.value }, { TextUnitValue(it as Long) })
    @JvmField val colorSaver = Saver<Color, Any>({ it.value.toLong() }, { ColorValue(it as Long) })
    @JvmField val weightSaver = Saver<FontWeight, Any>({ it.weight }, { FontWeight(it as Int) })
    @JvmField val indentSaver = asIs<Any>()
    @JvmField val lineHeightStyleSaver = asIs<Any>()
    @JvmField val fontStyleSaver = asIs<Int>()
    @JvmField val fontSynthesisSaver = asIs<Int>()
    @JvmField val localesSaver = asIs<Any>()
    @JvmField val shadowSaver = asIs<Any>()
    @JvmField val decorationSaver = lambdaSaver(0) { DecorationValue(it as Int) }
    @Suppress("UNCHECKED_CAST")
    @JvmField val geometricTransformSaver = lambdaSaver(1) { TransformValue(it as List<Float>) }
    @JvmField val baselineShiftSaver = lambdaSaver(2) { ShiftValue(it as Float) }

    @JvmField val spanSaver: Saver<SpanAttributes, Any> = lambdaSaver(6) { saved ->
        val v = saved as List<*>
        SpanAttributes(
            TextForeground(restore(v[0], colorSaver)!!.value.toLong()), restore(v[1], textUnitSaver)!!.value,
            restore(v[2], weightSaver), restore(v[3], fontStyleSaver), restore(v[4], fontSynthesisSaver), v[6] as String?,
            restore(v[7], textUnitSaver)!!.value, restore(v[8], baselineShiftSaver), restore(v[9], geometricTransformSaver),
            restore(v[10], localesSaver), restore(v[11], colorSaver)!!.value.toLong(), restore(v[12], decorationSaver),
            restore(v[13], shadowSaver),
        )
    }
}

object StyleSavers {
    @JvmField val platformStyleSaver = asIs<Any>()
    @JvmField val lineBreakSaver = lambdaSaver(10) { LineBreakValue(it as Int) }
    @JvmField val kindSaver = lambdaSaver(9) { KindValue(it as Int) }
    @JvmField val linearitySaver = lambdaSaver(12) { LinearityValue(it as Int) }
    @JvmField val motionSaver = lambdaSaver(11) { saved ->
        val v = saved as List<*>
        MotionSettings(Savers.restore(v[0], linearitySaver)!!.value, v[1] as Boolean)
    }
}
