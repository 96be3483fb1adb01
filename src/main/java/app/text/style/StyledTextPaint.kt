/*
 * Extends TextPaint with setters that remember the last applied shadow, decoration, draw style,
 * blend mode, brush and color, and do nothing when the same value is set again. A null argument to
 * the shadow, decoration or draw style setter is ignored rather than clearing state. Brush and
 * color share state: a solid brush goes through setColor2, which drops any shader, while a shader
 * brush stores a derived shader and forgets the cached color. Stroke settings, blend mode and the
 * shader pass through a PaintDelegate that wraps this paint.
 */
package app.text.style

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import com.google.android.gms.internal.mlkit_vision_face_bundled.aa_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.uc_2
import drawing.DrawStyle
import drawing.Fill
import drawing.Stroke
import geometry.ShaderSize
import graphics.AndroidPaint
import graphics.Brush
import graphics.ColorPalette
import graphics.PaintDelegate
import graphics.ShaderBrush
import graphics.Shadow
import graphics.Solid
import graphics.toArgb
import text.TextDecoration

/**
 * Extends [TextPaint] making it possible to apply
 * shadow, text decoration, draw style, brush and blend mode.
 */
class StyledTextPaint(flags: Int) : TextPaint(flags) {

    private var textDecoration: TextDecoration? = null
    private var shadow: Shadow? = null
    private var drawStyle: DrawStyle? = null
    private var brush: Brush? = null
    private var shaderState: State<Shader?>? = null
    private var shaderSize: ShaderSize? = null
    /**
     * Because this starts at 0, a first setBlendMode(0) returns early without reaching the
     * delegate.
     */
    private var blendMode: Int = 0
    private var paintDelegate: PaintDelegate? = null

    private var color: ColorPalette? = null
    /**
     * Creates the AndroidPaint wrapper on the first call and returns that same instance
     * afterwards.
     */
    fun getDelegate(): PaintDelegate {
        val paint = paintDelegate
        if (paint != null) return paint
        return AndroidPaint(this).also { paintDelegate = it }
    }

    /**
     * Sets shadow to the Paint
     */
    fun setShadow(shadowValue: Shadow?) {
        if (shadowValue == null) return
        if (shadow != shadowValue) {
            shadow = shadowValue
            // Shadow.None clears any existing layer; every other value sets a new one.
            if (shadowValue == Shadow.None) {
                clearShadowLayer()
            } else {
                // A zero blur radius becomes Float.MIN_VALUE because setShadowLayer removes the
                // shadow layer when the radius is 0.
                setShadowLayer(
                    shadowValue.blurRadius.let { if (it == 0f) Float.MIN_VALUE else it },
                    shadowValue.offset.x,
                    shadowValue.offset.y,
                    shadowValue.color.toArgb()
                )
            }
        }
    }

    /**
     * Sets text decoration for text written by the Paint
     */
    fun setTextDecoration(textDecorationValue: TextDecoration?) {
        if (textDecorationValue == null) return
        if (textDecoration != textDecorationValue) {
            textDecoration = textDecorationValue
            // The values should be set according to the logic of TextPaint class
            // Bit 1 marks underline, bit 2 marks strike-through
            val mask = textDecorationValue.mask
            // For mask 3 both checks hold; for mask 2, (2 or 1) is 3, which is not 2, so underline
            // is off and only strike-through is on.
            isUnderlineText = (mask or 1) == mask
            isStrikeThruText = (mask or 2) == mask
        }
    }

    /**
     * @see Fill
     * @see Stroke
     */
    fun setDrawStyle(drawStyleValue: DrawStyle?) {
        if (drawStyleValue == null) return
        if (drawStyle != drawStyleValue) {
            drawStyle = drawStyleValue
            when (drawStyleValue) {
                // Switching back to Fill only resets the style, so stroke width, cap, join and
                // path effect from an earlier Stroke stay on the paint.
                Fill -> style = Paint.Style.FILL
                is Stroke -> {
                    // Every Stroke attribute is copied through the delegate, with miter set
                    // directly on the delegate's paint.
                    getDelegate().setStyleValue(1)
                    getDelegate().setStrokeWidthValue(drawStyleValue.width)
                    getDelegate().paint.strokeMiter = drawStyleValue.miter
                    getDelegate().setStrokeCapValue(drawStyleValue.cap)
                    getDelegate().setStrokeJoinValue(drawStyleValue.join)
                    getDelegate().setPathEffectValue(drawStyleValue.pathEffect)
                }
            }
        }
    }

    fun setBlendMode(blendModeMode: Int) {
        if (blendModeMode == blendMode) return
        getDelegate().setBlendModeValue(blendModeMode)
        blendMode = blendModeMode
    }

    // Applies a solid color or a shader brush with the given alpha
    fun setBrush(brush: Brush?, size: ShaderSize, alpha: Float) {
        when (brush) {
            null -> {
                this.shaderState = null
                this.brush = null
                shaderSize = null
                // A null brush clears brush, size and shader but keeps the cached color, so a
                // later setColor2 with that same color returns early.
                shader = null
            }

            is Solid -> setColor2(uc_2.b(alpha, brush.value))

            is ShaderBrush -> {

                // The shader is rebuilt only when the brush or size changes; an unspecified size
                // keeps the previous brush, size and shader state.
                if (!(this.brush == brush && shaderSize == size)) {
                    // Both dimensions NaN mark an unspecified size
                    if (size.value != 9205357640488583168L) {
                        this.brush = brush
                        this.shaderSize = ShaderSize(size.value)
                        // derivedStateOf computes createShader only when read, which happens just
                        // below when the value is handed to the delegate.
                        this.shaderState = derivedStateOf { brush.createShader(size) }
                    }
                }
                getDelegate().setShaderValue(shaderState?.value)
                // Forgetting the color lets the next setColor2 apply even when it repeats the
                // earlier color.
                this.color = null
                aa_2.a(this, alpha)
            }
        }
    }

    fun setColor2(color: ColorPalette) {
        val colorPalette = this.color
        // Equal colors return early, and an unspecified color leaves the paint, shader and brush
        // untouched.
        if (colorPalette == null || colorPalette != color) {
            // 16 marks an unspecified color
            if (color.value != 16UL) {
                this.color = ColorPalette(color.value)
                setColor(color.toArgb())
                // A solid color replaces any shader brush, so shader state, brush, size and shader
                // are all reset.
                this.shaderState = null
                this.brush = null
                this.shaderSize = null
                this.shader = null
            }
        }
    }
}
