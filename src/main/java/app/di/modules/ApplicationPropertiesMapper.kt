/*
 * Adapts one flow's values to another by picking a branch with the integer kind on each emit and
 * forwarding one derived value to the downstream collector. Most branches cast the value to
 * ApplicationProperties or Balance and pass on a single field. A few branches pass on only values
 * of one type, and others convert lists or maps. Kinds 4 and 5 read listUtils, so they need the
 * secondary constructor.
 */
package app.di.modules

import app.analytics.events.AccountStatus
import app.analytics.events.Balance
import app.analytics.events.DemographicCategory
import app.analytics.events.DemographicValue
import app.analytics.events.FeatureFlag
import app.analytics.events.NameValuePair
import app.chat.components.DemographicMapper
import app.domain.entities.ChatGenerationMode
import app.data.impl.config.models.FirebaseDashboard
import app.domain.entities.ApplicationProperties
import app.generation.state.GeneratingState
import app.identity.GenderParameter
import app.media.ChatMessageWrapper
import app.ui.ConfigWrapper
import app.ui.compose.ListUtils
import kotlinx.coroutines.flow.FlowCollector

/** Maps each upstream value as selected by [kind] and forwards the result to [collector]. */
class ApplicationPropertiesMapper<T, R>(
    val collector: FlowCollector<R>,
    val kind: Int,
) : FlowCollector<T> {

    /** The ads builder's view model, whose mode prices kinds 4 and 5 read. */
    var listUtils: ListUtils? = null

    /**
     * Kinds 4 and 5 need this constructor, because with the primary one listUtils stays null and
     * their first value throws at listUtils!!.
     */
    constructor(collector: FlowCollector<R>, listUtils: ListUtils, kind: Int) : this(collector, kind) {
        this.listUtils = listUtils
    }

    /**
     * Each call emits at most once. A value of the wrong runtime type fails its cast and is not
     * forwarded. The casts to R are unchecked because of type erasure, so a wrong R surfaces only
     * where the downstream uses the value.
     */
    override suspend fun emit(value: T) {
        if (kind == 0) {
            collector.emit((value as FirebaseDashboard).dashboardBaseUrls as R)
            return
        }
        if (kind == 1) {
            // Kinds 1, 9, 17 and 26 share this rule: a value that is not a Balance, null included,
            // is dropped silently. Kinds 2, 12, 22 and 27 instead cast, so a non-Balance value
            // throws there.
            if (value is Balance) {
                collector.emit(value as R)
            }
            return
        }
        if (kind == 2) {
            collector.emit((value as Balance).balance as R)
            return
        }
        if (kind == 3) {
            collector.emit((value as ApplicationProperties).adsBuilderConfig as R)
            return
        }
        if (kind == 4) {
            // A null list of modes counts as empty here, so this emits a price of zero instead of failing.
            // Kinds 5, 6 and 16 follow the same rule.
            val it2 = value as List<*>?
            collector.emit(listUtils!!.generationPriceOf((it2 ?: emptyList<Any?>()) as List<ChatGenerationMode>) as R)
            return
        }
        if (kind == 5) {
            val it3 = value as List<*>?
            collector.emit(listUtils!!.completionPriceOf((it3 ?: emptyList<Any?>()) as List<ChatGenerationMode>) as R)
            return
        }
        if (kind == 6) {
            val it4 = value as List<*>?
            collector.emit((it4 ?: emptyList<Any?>()) as R)
            return
        }
        if (kind == 7) {
            // The mapped list keeps the input's order and size. A null list, or any element that
            // is not a NameValuePair, throws.
            val destination = (value as List<*>).map { element ->
                DemographicMapper.toDemographicType(element as NameValuePair)
            }
            collector.emit(destination as R)
            return
        }
        if (kind == 8) {
            // Keeps only the entries whose key names a known feature flag.
            val result = buildMap<FeatureFlag, Boolean> {
                // Keys and values are cast before the flag lookup, so a non-String key or a
                // non-Boolean value throws even when its name matches no flag. For example,
                // {known: true, "other": false} yields only {known-flag: true}.
                for ((key, flagValue) in value as Map<*, *>) {
                    val name = key as String
                    val booleanValue = flagValue as Boolean
                    // Each entry scans allFlags linearly. If two flags shared a name, the first in
                    // the list would win.
                    val featureFlag = FeatureFlag.allFlags.firstOrNull { it.name == name }
                    if (featureFlag != null) {
                        put(featureFlag, booleanValue)
                    }
                }
            }
            collector.emit(result as R)
            return
        }
        if (kind == 9) {
            if (value is Balance) {
                collector.emit(value as R)
            }
            return
        }
        if (kind == 10) {
            collector.emit((value as ApplicationProperties).aiProfilePhotoValidatorConfig as R)
            return
        }
        if (kind == 11) {
            collector.emit((value as ApplicationProperties).processVideoContent as R)
            return
        }
        if (kind == 12) {
            collector.emit((value as Balance).balance as R)
            return
        }
        if (kind == 13) {
            collector.emit((value as ApplicationProperties).aiProfileConfiguration as R)
            return
        }
        if (kind == 14) {
            // A missing "gender" key passes null to parseDemographicValue. If that yields null,
            // genderValue!! throws. The mapped result must also be a GenderParameter, or the cast
            // that follows throws.
            val genderValue = DemographicValue.parseDemographicValue((value as Map<*, *>)["gender"] as String?)
            collector.emit(
                DemographicMapper.toDemographicType(
                    NameValuePair(DemographicCategory.GENDER, genderValue!!)
                ) as GenderParameter as R
            )
            return
        }
        if (kind == 15) {
            // Values that are not a GeneratingState are dropped without emitting.
            if (value is GeneratingState) {
                collector.emit(value as R)
            }
            return
        }
        if (kind == 16) {
            val it14 = value as List<*>?
            collector.emit((it14 ?: emptyList<Any?>()) as R)
            return
        }
        if (kind == 17) {
            if (value is Balance) {
                collector.emit(value as R)
            }
            return
        }
        if (kind == 18) {
            collector.emit((value as ApplicationProperties).activatedAuthFlows as R)
            return
        }
        if (kind == 19) {
            // The nullable cast lets a null status through. Null, or any status other than ACTIVE,
            // emits false.
            collector.emit(((value as AccountStatus?) == AccountStatus.ACTIVE) as R)
            return
        }
        if (kind == 20) {
            collector.emit((value as ApplicationProperties).maxCharactersUsername as R)
            return
        }
        if (kind == 21) {
            collector.emit((value as ApplicationProperties).maxCharactersInstagramUsername as R)
            return
        }
        if (kind == 22) {
            collector.emit((value as Balance).balance as R)
            return
        }
        if (kind == 23) {
            collector.emit((value as ApplicationProperties).promocodeConfig as R)
            return
        }
        if (kind == 24) {
            // A new wrapper is built on each emit, so consecutive values never share an instance.
            collector.emit(ChatMessageWrapper(value as ConfigWrapper) as R)
            return
        }
        if (kind == 25) {
            // appReviewConfig must be non-null here, or reading reviewMethod throws. Kind 28
            // forwards the whole config instead.
            collector.emit((value as ApplicationProperties).appReviewConfig.reviewMethod as R)
            return
        }
        if (kind == 26) {
            if (value is Balance) {
                collector.emit(value as R)
            }
            return
        }
        if (kind == 27) {
            collector.emit((value as Balance).balance as R)
            return
        }
        if (kind == 28) {
            collector.emit((value as ApplicationProperties).appReviewConfig as R)
            return
        }
        // Every kind not matched above, negatives and 29 or more included, reaches this default
        // and reads whatsNewScreen.
        collector.emit((value as ApplicationProperties).whatsNewScreen as R)
    }
}
