package analytics

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.ui.components.HeaderTextLambda
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import app.analytics.events.BaseItem
import app.analytics.events.LocalizedText
import app.analytics.events.SurveyOnboardingImageWithTextItem
import app.media.DashboardActions
import app.onboarding.OnboardingFormLambda
import app.onboarding.OnboardingImageWithText
import app.onboarding.OnboardingItem
import app.onboarding.OnboardingPageLambda
import app.onboarding.OnboardingPager
import app.onboarding.OnboardingScreenContent
import app.onboarding.OnboardingSlideLambda

/**
 * The app's text: one line or block of text in a colour, size, weight and family, under the several names the
 * screens call it by (glamText, GlamText, text, styledText, appText, TextLabel; AppText and
 * StyledTextKt below). The screens pass the composer by hand with the
 * twelve values in this order; a set bit of [default] (bit 1 modifier, 2 color, 3 fontSize, 5 letterSpacing,
 * 6 fontWeight, 7 fontFamily, 8 overflow, 9 textAlign, 10 maxLines, 11 style, 12 lineHeight) leaves that value out.
 * Colours are Colors or packed Colors, sizes packed TextUnits, textAlign and overflow the ints of TextAlign and TextOverflow.
 */
object OnboardingUi {
    private const val KEY = -1734214611

    @JvmStatic
    fun glamText(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, letterSpacing: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, overflow: Int, textAlign: Int, maxLines: Int, style: TextStyle?, lineHeight: Long,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val c = composer.startRestartGroup(KEY)
        val content: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                color = if (given(2)) color(color) else Color.Unspecified,
                fontSize = if (given(3)) textUnit(fontSize) else TextUnit.Unspecified,
                letterSpacing = if (given(5)) textUnit(letterSpacing) else TextUnit.Unspecified,
                fontWeight = if (given(6)) fontWeight else null,
                fontFamily = if (given(7)) fontFamily else null,
                overflow = if (given(8) && overflow == 2) TextOverflow.Ellipsis else if (given(8) && overflow == 3) TextOverflow.Visible else TextOverflow.Clip,
                textAlign = if (given(9) && textAlign in 1..6) TextAlign.values()[textAlign - 1] else TextAlign.Unspecified,
                maxLines = if (given(10) && maxLines > 0) maxLines else Int.MAX_VALUE,
                style = if (given(11) && style != null) style else androidx.compose.material3.LocalTextStyle.current,
                lineHeight = if (given(12)) textUnit(lineHeight) else TextUnit.Unspecified,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(c, 0)
        @Suppress("UNCHECKED_CAST")
        c.endRestartGroup()?.updateScope(
            HeaderTextLambda(text, modifier, color(color).value.toLong(), fontSize, letterSpacing, fontWeight, fontFamily, overflow, textAlign,
                maxLines, style, lineHeight, changed, changed1, default) as (Composer, Int) -> Unit
        )
    }

    /** The same text as called from Kotlin's own composables, with named values. */
    @Composable
    fun glamText(
        text: String, modifier: Modifier = Modifier, color: Long = Color.Unspecified.value.toLong(),
        fontSize: TextUnit = TextUnit.Unspecified, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null,
        textAlign: TextAlign = TextAlign.Unspecified, maxLines: Int = Int.MAX_VALUE, style: TextStyle? = null,
    ) = Text(text, modifier, Color(color.toULong()), fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily,
        textAlign = textAlign, maxLines = maxLines, style = style ?: androidx.compose.material3.LocalTextStyle.current)

    @JvmStatic
    fun GlamText(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, letterSpacing: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, overflow: Int, textAlign: Int, maxLines: Int, style: TextStyle?, lineHeight: Long,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = glamText(text, modifier, color, fontSize, letterSpacing, fontWeight, fontFamily, overflow, textAlign, maxLines, style,
        lineHeight, composer, changed, changed1, default)

    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, letterSpacing: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, overflow: Int, textAlign: Int, maxLines: Int, style: TextStyle?, lineHeight: Long,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = glamText(text, modifier, color, fontSize, letterSpacing, fontWeight, fontFamily, overflow, textAlign, maxLines, style,
        lineHeight, composer, changed, changed1, default)

    @JvmStatic
    fun styledText(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, letterSpacing: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, overflow: Int, textAlign: Int, maxLines: Int, style: TextStyle?, lineHeight: Long,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = glamText(text, modifier, color, fontSize, letterSpacing, fontWeight, fontFamily, overflow, textAlign, maxLines, style,
        lineHeight, composer, changed, changed1, default)

    @JvmStatic
    fun TextLabel(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, letterSpacing: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, overflow: Int, textAlign: Int, maxLines: Int, style: TextStyle?, lineHeight: Long,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = glamText(text, modifier, color, fontSize, letterSpacing, fontWeight, fontFamily, overflow, textAlign, maxLines, style,
        lineHeight, composer, changed, changed1, default)

    @JvmStatic
    fun appText(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, letterSpacing: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, overflow: Int, textAlign: Int, maxLines: Int, style: TextStyle?, lineHeight: Long,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = glamText(text, modifier, color, fontSize, letterSpacing, fontWeight, fontFamily, overflow, textAlign, maxLines, style,
        lineHeight, composer, changed, changed1, default)

    /** A colour as the screens pass it: a Color from Kotlin, or packed in a Long from Java and the Long palettes. */
    private fun color(value: Any?) = when (value) {
        is Color -> value
        is Long -> Color(value.toULong())
        else -> Color.Unspecified
    }

    /** A packed TextUnit (unit type in bits 32-39, the float's bits below) back to its sp or em value. */
    private fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    private const val SCREEN_KEY = 1529351406
    private const val PAGER_KEY = -311934112
    private const val ITEM_KEY = 877713290
    private const val IMAGE_WITH_TEXT_KEY = -1947330517

    /**
     * The onboarding screen, as the onboarding fragment composes it: the page limit and the selected page, three
     * change words and the composer, the answers and the three other one-off events, the promo code, the steps,
     * four actions, five handlers, the steps' next and back, the screen's own content and whether it is loading.
     * Its body is OnboardingScreenContent, which lays the pager out.
     */
    @JvmStatic
    fun onboardingScreen(
        pageLimit: Int, selectedPage: Int, changed: Int, changed1: Int, changed2: Int, composer: Composer,
        answers: DashboardActions<*>?, uiActions: DashboardActions<*>?, webActions: DashboardActions<*>?,
        popupActions: DashboardActions<*>?, promocode: String?, items: List<*>, action: Function0<Unit>, action1: Function0<Unit>,
        action2: Function0<Unit>, action3: Function0<Unit>, handler: Function1<Any?, Any?>, handler1: Function1<Any?, Any?>,
        handler2: Function1<Any?, Any?>, handler3: Function1<Any?, Any?>, handler4: Function1<Any?, Any?>,
        onNext: Function2<Any?, Any?, Unit>, onBack: Function2<Any?, Any?, Unit>, content: Function2<Any?, Any?, Any?>, isLoading: Boolean,
    ) {
        val c = composer.startRestartGroup(SCREEN_KEY)
        val body = OnboardingScreenContent(items, pageLimit, isLoading, selectedPage, promocode, answers, uiActions, onNext, handler,
            handler1, onBack, action, action1, handler2, handler3, content, action2, action3, handler4, webActions, popupActions)
        val screen: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            Surface(Modifier.fillMaxSize(), content = body as @Composable () -> Unit)
        }
        @Suppress("UNCHECKED_CAST")
        (screen as (Composer, Int) -> Unit)(c, 0)
        @Suppress("UNCHECKED_CAST")
        c.endRestartGroup()?.updateScope(
            OnboardingSlideLambda(pageLimit, selectedPage, answers, uiActions, isLoading, webActions, items, onNext, handler, handler1,
                onBack, action, action1, handler2, handler3, action2, promocode, content, popupActions, handler4, action3,
                changed, changed1, changed2) as (Composer, Int) -> Unit
        )
    }

    /** The pager of the steps, with the values of [onboardingScreen] in the same order. */
    @JvmStatic
    fun onboardingPager(
        pageLimit: Int, selectedPage: Int, changed: Int, changed1: Int, changed2: Int, composer: Composer,
        answers: DashboardActions<*>?, uiActions: DashboardActions<*>?, webActions: DashboardActions<*>?,
        popupActions: DashboardActions<*>?, promocode: String?, items: List<*>, action: Function0<Unit>, action1: Function0<Unit>,
        action2: Function0<Unit>, action3: Function0<Unit>, handler: Function1<Any?, Any?>, handler1: Function1<Any?, Any?>,
        handler2: Function1<Any?, Any?>, handler3: Function1<Any?, Any?>, handler4: Function1<Any?, Any?>,
        onNext: Function2<Any?, Any?, Unit>, onBack: Function2<Any?, Any?, Unit>, content: Function2<Any?, Any?, Any?>, isLoading: Boolean,
    ) {
        val c = composer.startRestartGroup(PAGER_KEY)
        @Suppress("UNCHECKED_CAST")
        val pager: @Composable () -> Unit = {
            OnboardingPager(selectedPage, items, listOf(answers, uiActions, webActions, popupActions), promocode ?: "", isLoading,
                listOf(action, action1, action2, action3), listOf(handler, handler1, handler2, handler3, handler4) as List<(Any?) -> Unit>,
                onNext, onBack, content as @Composable () -> Unit)
        }
        @Suppress("UNCHECKED_CAST")
        (pager as (Composer, Int) -> Unit)(c, 0)
        @Suppress("UNCHECKED_CAST")
        c.endRestartGroup()?.updateScope(
            OnboardingSlideLambda(items, pageLimit, isLoading, selectedPage, promocode, answers, uiActions, onNext, handler, handler1,
                onBack, action, action1, handler2, handler3, content, action2, action3, handler4, webActions, popupActions,
                changed, changed1, changed2) as (Composer, Int) -> Unit
        )
    }

    /** One step of the pager: [item] at [pageIndex] of [totalPages], moved on from with [onNext]. */
    @JvmStatic
    fun onboardingItem(
        item: BaseItem, pageIndex: Int, currentStep: DashboardActions<*>?, totalPages: Int, selectedPage: Int,
        selectedAnswer: String, isInteractive: Boolean, onAnswerSelected: (BaseItem) -> Unit, onNext: (BaseItem, String?) -> Unit,
        onBack: (BaseItem, String?) -> Unit, onboardingStep: DashboardActions<*>?, nextStep: DashboardActions<*>?,
        previousStep: DashboardActions<*>?, onSkip: (BaseItem) -> Unit, onFinish: () -> Unit, onPageChanged: (BaseItem) -> Unit,
        onRetry: () -> Unit, onOptionSelected: (String) -> Unit, onReview: () -> Unit, content: @Composable () -> Unit,
        composer: Composer, changed: Int, changed1: Int,
    ) {
        val c = composer.startRestartGroup(ITEM_KEY)
        @Suppress("UNCHECKED_CAST")
        val step: @Composable () -> Unit = { OnboardingItem(item, selectedAnswer, isInteractive, onNext, content) }
        @Suppress("UNCHECKED_CAST")
        (step as (Composer, Int) -> Unit)(c, 0)
        @Suppress("UNCHECKED_CAST")
        c.endRestartGroup()?.updateScope(
            OnboardingFormLambda(item, pageIndex, currentStep, totalPages, selectedPage, selectedAnswer, isInteractive, onAnswerSelected,
                onNext, onBack, onboardingStep, nextStep, previousStep, onSkip, onFinish, onPageChanged, onRetry, onOptionSelected,
                onReview, content as Function2<*, *, *>, changed, changed1) as (Composer, Int) -> Unit
        )
    }

    /** The image-with-text step: its texts through [textResolver], and Continue, enabled by [enabled], calling [onContinue]. */
    @JvmStatic
    fun onboardingImageWithText(
        item: SurveyOnboardingImageWithTextItem, onAnswer: (BaseItem, String?) -> Unit, textResolver: Function1<LocalizedText, String>,
        onContinue: Function0<Unit>, enabled: Boolean, modifier: Modifier, composer: Composer, changed: Int,
    ) {
        val c = composer.startRestartGroup(IMAGE_WITH_TEXT_KEY)
        val step: @Composable () -> Unit = { OnboardingImageWithText(item, textResolver, onContinue, enabled, modifier) }
        @Suppress("UNCHECKED_CAST")
        (step as (Composer, Int) -> Unit)(c, 0)
        @Suppress("UNCHECKED_CAST")
        c.endRestartGroup()?.updateScope(
            OnboardingPageLambda(item, onAnswer, textResolver, onContinue, enabled, modifier, changed) as (Composer, Int) -> Unit
        )
    }

    /** The text called by the object's own name, as the AI profile processing screen does. */
    @Composable
    operator fun invoke(
        text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified,
        fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, textAlign: TextAlign = TextAlign.Unspecified,
        style: TextStyle? = null,
    ) = glamText(text, modifier, color.value.toLong(), fontSize, fontWeight, fontFamily, textAlign, Int.MAX_VALUE, style)
}

/** The same text under the names other screens import it by. */
object AppText {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, letterSpacing: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, overflow: Int, textAlign: Int, maxLines: Int, style: TextStyle?, lineHeight: Long,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = OnboardingUi.glamText(text, modifier, color, fontSize, letterSpacing, fontWeight, fontFamily, overflow, textAlign,
        maxLines, style, lineHeight, composer, changed, changed1, default)
}

object StyledTextKt {
    @JvmStatic
    fun styledText(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, letterSpacing: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, overflow: Int, textAlign: Int, maxLines: Int, style: TextStyle?, lineHeight: Long,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = OnboardingUi.glamText(text, modifier, color, fontSize, letterSpacing, fontWeight, fontFamily, overflow, textAlign,
        maxLines, style, lineHeight, composer, changed, changed1, default)
}

/** The text from Kotlin's own composables, its colour packed. */
@Composable
fun AppText(
    text: String, modifier: Modifier = Modifier, color: Long = Color.Unspecified.value.toLong(),
    fontSize: TextUnit = TextUnit.Unspecified, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null,
    textAlign: TextAlign = TextAlign.Unspecified,
) = OnboardingUi.glamText(text, modifier, color, fontSize, fontWeight, fontFamily, textAlign)

/** The text from Kotlin's own composables, in a Color. */
@Composable
fun AppText(
    text: String, modifier: Modifier = Modifier, color: Color, fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, textAlign: TextAlign = TextAlign.Unspecified,
) = OnboardingUi.glamText(text, modifier, color.value.toLong(), fontSize, fontWeight, fontFamily, textAlign)

@Composable
fun glamText(
    text: String, modifier: Modifier = Modifier, color: Long = Color.Unspecified.value.toLong(),
    fontSize: TextUnit = TextUnit.Unspecified, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null,
    textAlign: TextAlign = TextAlign.Unspecified,
) = OnboardingUi.glamText(text, modifier, color, fontSize, fontWeight, fontFamily, textAlign)

@Composable
fun glamText(
    text: String, modifier: Modifier = Modifier, color: Color, fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, textAlign: TextAlign = TextAlign.Unspecified,
) = OnboardingUi.glamText(text, modifier, color.value.toLong(), fontSize, fontWeight, fontFamily, textAlign)
