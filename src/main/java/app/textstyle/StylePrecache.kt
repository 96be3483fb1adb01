package app.textstyle

import android.net.Uri
import app.analytics.events.AnalyticsEvent
import app.domain.entities.MagicItem
import app.domain.repositories.AnalyticsRepository
import kotlin.reflect.KClass

/** What a view model's log lines carry: its name and the values put on it. Equal contents make equal tags. */
data class LogsManager(val source: String, val values: Map<String, Any?> = emptyMap()) {
    fun put(key: String, value: Any?): LogsManager = copy(values = values + (key to value))

    companion object {
        fun forViewModel(type: KClass<*>): LogsManager = LogsManager(type.simpleName.orEmpty())
    }
}

/**
 * The styles the text-style screen has started to prepare ahead of a generate click, by tag: the item and the
 * preview it is prepared with, and until when that preparation holds.
 */
class ChatResultHolder {
    private class Prepared(val item: MagicItem, val uri: Uri, var readyUntil: Long = Long.MAX_VALUE)

    private val prepared = mutableMapOf<LogsManager, Prepared>()

    @Synchronized
    fun prepare(item: MagicItem, uri: Uri, tag: LogsManager) {
        prepared[tag] = Prepared(item, uri)
    }

    @Synchronized
    fun isPrepared(tag: LogsManager): Boolean = tag in prepared

    /** With an item, the tag's preparation holds for [timeoutMillis] from now; with none, a lapsed one is dropped. */
    @Synchronized
    fun onReadyToTimeout(item: MagicItem?, timeoutMillis: Long, tag: LogsManager) {
        val entry = prepared[tag] ?: return
        val now = System.currentTimeMillis()
        if (item != null) entry.readyUntil = now + timeoutMillis
        else if (entry.readyUntil < now) prepared.remove(tag)
    }

    companion object {
        private val holder = ChatResultHolder()

        fun getHolder(): ChatResultHolder = holder
    }
}

/** The analytics event of a style whose result starts being prepared from the text-style screen. */
fun AnalyticsRepository.clickedMagicStylePrecache(item: MagicItem, logsManager: LogsManager) {
    val params = logsManager.values.filterKeys { it != "magicItem" } +
        mapOf("source" to logsManager.source, "magic_item_id" to item.id, "category" to item.category)
    trackEvent(object : AnalyticsEvent("clicked_magic_style_precache", params) {})
}
