/*
 * Runs one of several unrelated bodies chosen by id, casting owner and payload to whatever that
 * body needs, so a mismatched pair throws ClassCastException only when invoke runs. The bodies
 * cover remote-config JSON parsing, asset lookup for URLs, HTTP/2 stream and settings handling,
 * and Compose state and lazy-list providers. Case 3 hands the settings callback to case 4 by
 * queuing a new instance that shares the merged settings through a Ref.
 */
package app.di.modules

import android.content.res.Resources
import android.net.Uri

import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry

import configvalues.ConfigValueReader

import di.StateProvider

import http2.ConnectionReader
import http2.ErrorCode
import http2.Http2Connection
import http2.Http2Stream
import http2.Settings

import java.io.IOException

import keyindex.IntervalList

import kotlin.jvm.internal.Ref

import lazylist.ListIntervalContent
import lazylist.ListItemProvider
import lazylist.ListScrollState

import org.json.JSONObject

import platform.Platform

import taskqueue.TaskQueue

/** Several function bodies in one class; [id] selects which one runs. */
class ConfigLambda(
    val id: Int, val owner: Any?, val payload: Any?) : Function0<Any?> {

    /**
     * Matches case 1, where resources become owner and url becomes payload.
     */
    constructor(url: String, resources: Resources) : this(1, resources, url)

    override fun invoke(): Any? {
        return when (id) {
            // A key absent from both caches is logged and read as blank, which gives an empty map,
            // and notifyRead fires only on an active-cache hit. Otherwise the text must be a JSON
            // object, so {"a":"x"} gives a to x, and invalid JSON throws.
            0 -> {
                val repository = owner as RemoteConfigRepository
                val key = payload as String
                val reader = repository.remoteConfig.valueReader
                val activeCache = reader.activeCache
                var jsonString = ConfigValueReader.readString(activeCache, key)
                if (jsonString != null) {
                    reader.notifyRead(key, activeCache.currentConfig())
                } else {
                    // Fall back to the default values
                    jsonString = ConfigValueReader.readString(reader.defaultCache, key)
                    if (jsonString == null) {
                        ConfigValueReader.logMissing(key, "String")
                        jsonString = ""
                    }
                }
                if (jsonString.isBlank()) {
                    emptyMap<String, String>()
                } else {
                    val json = JSONObject(jsonString)
                    buildMap<String, String> {
                        for (name in json.keys()) {
                            put(name, json.getString(name))
                        }
                    }
                }
            }

            1 -> {
                val url = payload as String
                val resources = owner as Resources
                val uri = Uri.parse(url)
                val fileName = uri.pathSegments.lastOrNull() ?: return uri
                val assetsList = resources.assets.list("")
                // Prefer a bundled asset with the same file name
                if (assetsList != null && fileName in assetsList) Uri.parse("asset:///" + fileName) else uri
            }

            2 -> {
                val connection = owner as Http2Connection
                val stream = payload as Http2Stream
                try {
                    connection.listener.onStream(stream)
                } catch (e: IOException) {
                    // A listener failure is logged and the stream is closed with PROTOCOL_ERROR,
                    // and an error while closing is dropped, so nothing propagates.
                    Platform.current.log(4, "Http2Connection.Listener failure for " + connection.connectionName, e)
                    try {
                        stream.close(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }
                Unit
            }

            3 -> {
                val reader = owner as ConnectionReader
                val settings = payload as Settings
                val newPeerSettings = Ref.ObjectRef<Settings>()
                val connection = reader.connection
                val delta: Long
                val streamsToNotify: Array<Http2Stream>?
                synchronized(connection.writer) {
                    synchronized(connection) {
                        val previousPeerSettings = connection.peerSettings
                        val merged = Settings()
                        // Old settings go in first and the new ones second, so values the peer
                        // sent override and unsent ones carry over.
                        merged.merge(previousPeerSettings)
                        merged.merge(settings)
                        newPeerSettings.element = merged
                        // An old window of 65535 and a new one of 100000 give a delta of 34465,
                        // which is added to each stream's writeBytesMaximum below.
                        delta = merged.initialWindowSize().toLong() - previousPeerSettings.initialWindowSize()
                        // The streams are copied under the lock so that the adjustment below runs
                        // after both locks are released.
                        streamsToNotify = if (delta != 0L && !connection.streams.isEmpty()) {
                            connection.streams.values.toTypedArray()
                        } else {
                            null
                        }
                        connection.peerSettings = newPeerSettings.element
                        TaskQueue.execute(
                            connection.settingsListenerQueue,
                            connection.connectionName + " onSettings",
                            ConfigLambda(4, connection, newPeerSettings)
                        )
                    }
                    try {
                        connection.writer.applyAndAckSettings(newPeerSettings.element)
                    } catch (e: IOException) {
                        // A failed ack closes the whole connection.
                        connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
                    }
                }
                if (streamsToNotify != null) {
                    for (stream in streamsToNotify) {
                        synchronized(stream) {
                            stream.writeBytesMaximum += delta
                            // Only a growing window wakes threads waiting on the stream.
                            if (delta > 0L) {
                                (stream as java.lang.Object).notifyAll()
                            }
                        }
                    }
                }
                Unit
            }

            4 -> {
                val connection = owner as Http2Connection
                val settingsRef = payload as Ref.ObjectRef<*>
                connection.listener.onSettings(connection, settingsRef.element as Settings)
                Unit
            }

            5 -> {
                val registry = owner as SaveableStateRegistry
                val holder = payload as SaveableStateHolder
                StateProvider(registry, emptyMap(), holder)
            }

            else -> {
                val state = owner as State<*>
                val listState = payload as ListScrollState
                val content = state.value as ListIntervalContent
                // Any id outside 0 to 5 lands here, building the key index map from the scroll
                // state's nearest range and the current content.
                val keyIndexMap = IntervalList(
                    listState.scrollPosition.nearestRangeState.value as IntRange, content
                )
                ListItemProvider(listState, content, keyIndexMap)
            }
        }
    }
}
