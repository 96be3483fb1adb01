/*
 * Turns each value from an upstream flow into a derived value and forwards it to a downstream
 * collector, using one shared class for many small mapping steps. The constructor's index fixes
 * which branch of emit runs for the whole life of the instance. Each branch casts the incoming
 * value to the type it expects, so wiring an instance to a flow of a different type throws
 * ClassCastException at the first emission. Some branches emit nothing for certain inputs, and
 * branch 9 forwards every element of an inner flow.
 */
package app.auth.credentials

import app.analytics.events.EnvironmentPreferences
import app.analytics.events.NoLabel
import app.analytics.events.OrderedById
import app.analytics.events.BillingState
import app.analytics.events.Tagged
import app.chat.components.isResolved
import app.chat.components.toSubscriptionStatus
import app.data.datastore.AppPreferences
import app.data.impl.api.models.MagicVideoData
import app.data.impl.api.models.MetaConfig
import app.data.impl.config.models.FirebaseDashboard
import app.media.ChatMessageWrapper
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import media.Success
import settings.Settings
import settings.StaggeredGridState
import settings.StringSetting

/**
 * Maps every upstream value and forwards the result to [collector]; [index] selects the mapping.
 */
class AppPreferencesFlowMapper(val collector: FlowCollector<Any?>, val index: Int) : FlowCollector<Any?> {
    /**
     * The Settings argument is not read; this constructor always selects branch 8 and casts the
     * collector without a type check.
     */
    constructor(collector: FlowCollector<*>, s: Settings) : this(collector as FlowCollector<Any?>, 8)
    override suspend fun emit(value: Any?) {
        when(index) {
            0 -> {
                val it = value as (FirebaseDashboard)
                collector.emit(it.excludeMagic)
            }
            1 -> {
                val it = value as (Boolean)
                // A true value forces "en"; false emits the language code of the JVM default
                // locale at the moment of emission.
                collector.emit(if (!it) Locale.getDefault().language else "en")
            }
            2 -> {
                val it = value as (Any?)
                collector.emit(ChatMessageWrapper(it))
            }
            3 -> {
                val it = value as (AppPreferences)
                collector.emit(it.lastTimeVisitedApplication)
            }
            4 -> {
                val it = value as (Boolean)
                // Only true passes through; false values are dropped, so downstream sees nothing
                // until the first true.
                if ((it)) {
                    collector.emit(it)
                }
            }
            5 -> {
                val it = value as (EnvironmentPreferences)
                collector.emit(it.isFirstStart)
            }
            6 -> {
                val it = value as (AppPreferences)
                collector.emit(it.lastVersionCode)
            }
            7 -> {
                val packed = z4.a_2.packedValue(value as z4.a_2)
                // The bit layout of the packed value depends on the index stored in its two lowest bits.
                val focusIndex = (3L and packed).toInt()
                // Maps focusIndex 0, 1, 2, 3 to bitOffset 0, 2, 3, 5; for example 3 gives ((3 and
                // 2) shr 1) * 3 = 3 plus ((3 and 1) shl 1) = 2, total 5.
                val bitOffset = ((focusIndex and 2) shr 1) * 3 + ((focusIndex and 1) shl 1)
                // Reads a field of width 18 - bitOffset starting at bit bitOffset + 46 and a field
                // of width bitOffset + 13 starting at bit 33; if either equals exactly 1, the
                // value is skipped.
                val isZero = ((((1 shl (18 - bitOffset)) - 1) and (packed shr (bitOffset + 46)).toInt()) - 1 == 0) or
                    (((packed shr 33).toInt() and ((1 shl (bitOffset + 13)) - 1)) - 1 == 0)
                if (!isZero) {
                    val undefined = bi.b_2.a
                    // Each of the two parts falls back to bi.b_2.a when its z4.a_2 predicate on
                    // the packed value is false.
                    val first = if (z4.a_2.e(packed)) bi.a_2(z4.a_2.i(packed)) else undefined
                    val second = if (z4.a_2.d(packed)) bi.a_2(z4.a_2.h(packed)) else undefined
                    collector.emit(bi.h_2(first, second))
                }
            }
            8 -> {
                val it = value as (c7.b_2)
                val spec = Settings.spec
                collector.emit(StringSetting(it[StaggeredGridState.switchValue]))
            }
            // Flattens an inner flow into the downstream collector.
            9 -> collect(value as Flow<*>)
            10 -> {
                val it = value
                // Null values are filtered out; everything else passes through unchanged.
                if (!(it === null)) {
                    collector.emit(it)
                }
            }
            11 -> {
                val it = value as (AppPreferences)
                val categoryOrderId = it.categoryOrderId
                // A null or empty categoryOrderId yields NoLabel rather than an OrderedById with
                // an empty id.
                collector.emit(if (!categoryOrderId.isNullOrEmpty()) OrderedById(categoryOrderId) else NoLabel)
            }
            12 -> {
                val it = value as (AppPreferences)
                collector.emit(it.customEnvironment)
            }
            13 -> {
                val it = value as (FirebaseDashboard)
                // Emits null when dailyShots is null.
                collector.emit(it.dailyShots?.templateId)
            }
            14 -> {
                val it = value as (FirebaseDashboard)
                collector.emit(it.magic.categoriesPath)
            }
            15 -> {
                val it = value as (AppPreferences)
                collector.emit(it.sharedMagics)
            }
            16 -> {
                val it = value as (MagicVideoData)
                collector.emit(MagicVideoData.ProcessingSpeedBoost.mapToDomain(it.processingSpeedBoost))
            }
            17 -> {
                val it = value as (BillingState)
                collector.emit(it.toSubscriptionStatus)
            }
            18 -> {
                val it = value as (BillingState)
                collector.emit(it.isResolved)
            }
            19 -> {
                val it = value as (AppPreferences)
                collector.emit(Success(it.userProfile))
            }
            20 -> {
                val it = value as (MetaConfig?)
                collector.emit(it?.experimentId)
            }
            21 -> {
                val it = value as (AppPreferences)
                collector.emit(it.onboardingAnswers)
            }
            22 -> {
                val it = value as (AppPreferences)
                collector.emit(it.authToken)
            }
            23 -> {
                val it = value as (AppPreferences)
                collector.emit(it.userCreated)
            }
            24 -> {
                val it = value as (AppPreferences)
                // Emits only whether a token exists, never the token itself.
                collector.emit(it.authToken != null)
            }
            25 -> {
                val it = value as (AppPreferences)
                collector.emit(it.persistentUserProperties)
            }
            26 -> {
                val it = value as (AppPreferences)
                collector.emit(it.currentSharesAppToFriendsAmount)
            }
            27 -> {
                val it = value as (AppPreferences)
                val categoryOrderId = it.categoryOrderId
                // Same mapping as branch 11.
                collector.emit(if (!categoryOrderId.isNullOrEmpty()) OrderedById(categoryOrderId) else NoLabel)
            }
            28 -> {
                val it = value as (x6.w0_2<*>)
                // A d_2 result yields its b payload, a p0_2 rethrows its stored b, and m0_2 or
                // z0_2 end the flow with IllegalStateException.
                val data = when (it) {
                    is x6.p0_2 -> throw it.b
                    is x6.d_2 -> it.b
                    is x6.m0_2, is x6.z0_2 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                collector.emit(data)
            }
            else -> {
                // Any index without its own branch, including negative ones, behaves like branch
                // 22 and emits the auth token.
                val it = value as (AppPreferences)
                collector.emit(it.authToken)
            }
        }
    }
    /**
     * emitAll collects the whole inner flow before returning, so the outer upstream stays
     * suspended until that inner flow completes.
     */
    suspend fun collect(value: Flow<*>) = collector.emitAll(value)
}
