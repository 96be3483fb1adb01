package app.core

import analytics.glamText
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.GlamAsyncImage
import app.ui.components.GlamColors
import app.ui.magic.MagicItemArgs
import app.ui.magic.PreviewMagic
import app.ui.magic.ScheduledMagic
import app.valbeza.R
import java.time.Duration
import java.time.LocalDateTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

/**
 * The cells of a user's generations, called with the composer by hand as the lists' decompiled lambdas call them:
 * one still processing (a spinner and the time left until its ETA), one ready (its preview, marked while new) and
 * one that failed. A cell calls its click callback with its item while [enabled]; the two-argument one is a
 * composable slot drawn at the cell's top end.
 */
object GenerationKt {
    private fun color(packed: Long) = Color(packed.toULong())

    @JvmStatic
    fun processingGeneration(
        item: ScheduledMagic, enabled: Boolean, onClick: Function1<*, *>?, content: Function2<*, *, *>?,
        composer: Composer, changed: Int, default: Int,
    ): Unit = restartable(composer, 1_903_400_001, { processingGeneration(item, enabled, onClick, content, it, changed or 1, default) }) {
        Cell(item, enabled, onClick, null, content) {
            Column(Modifier.align(Alignment.Center), Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally) {
                CircularProgressIndicator(Modifier.size(28.dp), color = color(GlamColors.white))
                glamText(stringResource(R.string.processing), color = color(GlamColors.white), fontSize = 13.sp)
                Timer(item.dateTime)
            }
        }
    }

    @JvmStatic
    fun successGeneration(
        item: PreviewMagic, enabled: Boolean, onClick: Function1<*, *>?, onLongClick: Function1<*, *>?,
        composer: Composer, changed: Int, default: Int,
    ): Unit = restartable(composer, 1_903_400_002, { successGeneration(item, enabled, onClick, onLongClick, it, changed or 1, default) }) {
        Cell(item, enabled, onClick, onLongClick, null) {
            @Suppress("UNCHECKED_CAST")
            val url by (item.previewUrl as Flow<String?>).collectAsState(null)
            val isNew by item.isNew.collectAsState()
            GlamAsyncImage(url, Modifier.fillMaxSize(), ContentScale.Crop)
            if (isNew) {
                Box(Modifier.align(Alignment.TopStart).padding(8.dp).size(10.dp).background(color(GlamColors.accent), CircleShape))
            }
        }
    }

    @JvmStatic
    fun failedGeneration(
        item: MagicItemArgs, enabled: Boolean, onClick: Function1<*, *>?, content: Function2<*, *, *>?,
        composer: Composer, changed: Int,
    ): Unit = restartable(composer, 1_903_400_003, { failedGeneration(item, enabled, onClick, content, it, changed or 1) }) {
        Cell(item, enabled, onClick, null, content) {
            Column(Modifier.align(Alignment.Center).padding(8.dp), Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally) {
                Image(painterResource(R.drawable.ic_failed_result), null, Modifier.size(28.dp))
                glamText(stringResource(R.string.generation_failed), color = color(GlamColors.white), fontSize = 13.sp, textAlign = TextAlign.Center)
            }
        }
    }

    /** The time left until [time] as minutes and seconds, counting down each second; 00:00 once it has passed. */
    @JvmStatic
    fun generationTimer(time: LocalDateTime, composer: Composer, changed: Int): Unit =
        restartable(composer, 1_903_400_004, { generationTimer(time, it, changed or 1) }) { Timer(time) }

    @Composable
    private fun Timer(time: LocalDateTime) {
        var now by remember { mutableStateOf(LocalDateTime.now()) }
        LaunchedEffect(time) {
            while (now.isBefore(time)) {
                delay(1_000)
                now = LocalDateTime.now()
            }
        }
        val seconds = Duration.between(now, time).seconds.coerceAtLeast(0)
        glamText("%02d:%02d".format(seconds / 60, seconds % 60), color = color(GlamColors.white), fontSize = 13.sp)
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Cell(
        item: Any, enabled: Boolean, onClick: Function1<*, *>?, onLongClick: Function1<*, *>?, content: Function2<*, *, *>?,
        body: @Composable BoxScope.() -> Unit,
    ) {
        Box(
            Modifier.fillMaxWidth().aspectRatio(3f / 4f).clip(RoundedCornerShape(12.dp)).background(color(GlamColors.cardBackground))
                .combinedClickable(
                    enabled = enabled,
                    onLongClick = onLongClick?.let { { (it as (Any) -> Any?)(item) } },
                ) { (onClick as ((Any) -> Any?)?)?.invoke(item) },
        ) {
            body()
            if (content != null) {
                Box(Modifier.align(Alignment.TopEnd)) { (content as @Composable () -> Unit)() }
            }
        }
    }

    /** Composes [body] in a restart group that [restart] composes again when its scope is invalidated. */
    private fun restartable(composer: Composer, key: Int, restart: (Composer) -> Unit, body: @Composable () -> Unit) {
        val c = composer.startRestartGroup(key)
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(c, 0)
        c.endRestartGroup()?.updateScope { next, _ -> restart(next) }
    }
}
