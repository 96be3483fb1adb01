/*
 * Wraps a downstream FlowCollector and, for each upstream value, runs one of thirty branches
 * chosen by caseIndex before passing a result on. The value arrives untyped, and each branch casts
 * it to the type it expects, so an upstream value of another type makes that branch throw
 * ClassCastException. A few branches filter instead of mapping, and emit nothing for values that
 * fail their check. caseIndex is fixed at construction, so an instance always runs the same
 * branch, and any index outside 0 to 28 falls to the email branch.
 */
package app.data.flow

import app.analytics.events.Active
import app.analytics.events.BillingState
import app.analytics.events.EnvironmentPreferences as ConfigSnapshot
import app.analytics.events.CustomPaywallTrigger
import app.analytics.events.EmptyInput
import app.analytics.events.Idle
import app.analytics.events.MagicCategory
import app.analytics.events.MagicProcessingStatus
import app.analytics.events.Success as MagicSections
import app.analytics.events.OnboardingAnswers
import app.analytics.events.PaywallTrigger
import app.analytics.events.Ready2
import app.analytics.events.SubscriptionChannel
import app.analytics.events.Trial
import app.analytics.events.UserProperties
import app.data.datastore.AppPreferences
import app.data.impl.api.models.BannersCarouselData
import app.data.impl.api.models.UserCustomProperties
import app.data.impl.api.models.mapToDomain
import app.data.impl.api.models.toDomain
import app.data.impl.config.models.FirebaseDashboard
import app.domain.entities.ApplicationProperties
import app.domain.entities.CustomEnvironmentItem
import app.domain.entities.Magic
import app.domain.entities.MagicItem
import app.media.ChatMessageWrapper
import app.result.Success
import kotlinx.coroutines.flow.FlowCollector

/**
 * collector receives the transformed values, and caseIndex selects the branch for the lifetime of
 * the instance.
 */
class FlowMapper(
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val caseIndex: Int
) : FlowCollector<Any?> {
    /**
     * Cases 0, 15, 19, 20 and 22 can emit nothing for a value; every other case emits exactly once
     * per upstream value.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // An is-check is used here instead of a cast, so values of other types are dropped
            // rather than thrown on.
            0  -> if (value is MagicSections) { collector.emit(value) }
            1  -> collector.emit((value as AppPreferences).shouldHighlightProfileButton)
            // A missing properties object or flag counts as enabled.
            2  -> collector.emit((value as UserProperties?)?.enabled != false)
            3  -> collector.emit((value as ApplicationProperties).preselectTemplateCellAfterOnboarding)
            4  -> collector.emit(ChatMessageWrapper(value as Boolean))
            // Takes the first MagicCategory among the rows and then that category's first item,
            // and emits null when there is no category or its item list is empty or null.
            5  -> collector.emit((value as MagicSections)
                .rows
                .filterIsInstance<MagicCategory>()
                .firstOrNull()?.items?.firstOrNull() as MagicItem?)
            6  -> collector.emit((value as AppPreferences).userProfile.displayName)
            7  -> collector.emit((value as AppPreferences).lastSelectedAiProfileId)
            8  -> collector.emit((value as AppPreferences).ongoingAiProfileTrainingPersonId)
            9  -> collector.emit((value as AppPreferences).showAiProfileStatusBanner)
            10 -> collector.emit((value as AppPreferences).reviewRejectedCount)
            11 -> collector.emit((value as AppPreferences).reviewSuccess)
            12 -> collector.emit((value as ApplicationProperties).excludeGenerationCommunityApi)
            13 -> collector.emit((value as AppPreferences).lastNewDailyShotsCount)
            14 -> collector.emit((value as BannersCarouselData).toDomain())
            // A null value or a failed Result emits nothing, while a successful result that is not
            // a List throws at the cast.
            15 -> {
                // Forward the list only when the result is present and successful.
                val list = (value as Result<*>?)?.getOrNull() as List<*>?
                if (list != null) { collector.emit(list) }
            }
            16 -> collector.emit((value as FirebaseDashboard).dailyShots?.tag)
            17 -> collector.emit((value as CustomEnvironmentItem?)?.dashboardCollection)
            18 -> collector.emit(OnboardingAnswers((value as AppPreferences).onboardingAnswers as Map<String, Any?>))
            // Cases 19 and 20 behave the same way and pass on only Success results.
            19 -> if (value is Success<*>) { collector.emit(value) }
            20 -> if (value is Success<*>) { collector.emit(value) }
            // Emits only the POSTPONED items, which may be an empty list, and every element of the
            // data must be a Magic.
            21 -> collector.emit(
                ((value as Success<*>).data as Iterable<*>)
                    .filter { (it as Magic).status == MagicProcessingStatus.POSTPONED }
            )
            // Default configurations are dropped, so downstream sees a configuration only once it
            // is not the default.
            22 -> if (!(value as ConfigSnapshot).isDefaultConfig) collector.emit(value)
            // Gives true only for a Trial or Active subscription whose channel is Stripe; Idle,
            // EmptyInput and any other subscription kind give false.
            23 -> collector.emit(
                when (val state = value as BillingState) {
                    Idle -> false
                    is Ready2 -> when (val s = state.subscription) {
                        EmptyInput -> false
                        is Trial -> s.channel == SubscriptionChannel.Stripe
                        is Active -> s.channel == SubscriptionChannel.Stripe
                        else -> false
                    }
                }
            )
            // Idle maps to null, which keeps the not-yet-known state apart from the false that
            // Ready2 can report.
            24 -> collector.emit(
                when (val state = value as BillingState) {
                    Idle -> null
                    is Ready2 -> state.hasPurchases
                }
            )
            25 -> {
                // Pair every trigger with the paywall id found under its key,
                // then keep only the triggers that have an id.
                val map = value as Map<*, *>
                // The map key is the PaywallTrigger itself, with one entry for every entry of
                // PaywallTrigger. A missing key gives a null id. A non-String value at that
                // key throws.
                val idToPlacement = PaywallTrigger.entries.associate { placement: PaywallTrigger ->
                    placement to CustomPaywallTrigger(
                        customPaywallId = map[placement.value] as String?,
                        defaultPaywallTrigger = placement
                    )
                }
                // Each lookup uses the trigger's value as the key. For example, if the map holds a
                // String only under trigger A's value, the emitted map is A to
                // CustomPaywallTrigger(that id, A), and an empty map emits an empty map.
                collector.emit(
                    idToPlacement
                        .filterValues { customPaywallTrigger: CustomPaywallTrigger ->
                            customPaywallTrigger.customPaywallId != null
                        }
                )
            }
            26 -> collector.emit((value as AppPreferences).showSelfieTutorialCount)
            27 -> collector.emit((value as AppPreferences).showProductTutorialCount)
            28 -> {
                // A null properties object is passed on as null instead of being dropped.
                val userCustomProperties = value as UserCustomProperties?
                collector.emit(userCustomProperties?.mapToDomain())
            }
            else -> collector.emit((value as AppPreferences).userEmail)
        }
    }
}
