/*
 * Converts the API user-settings model into domain types. The top-level mapper copies each field
 * into a SegmentFilter and hands the nested segment config to the second mapper.
 */
@file:JvmName("UserCustomPropertiesKt")

package app.data.impl.api.models

import app.analytics.events.SegmentFilter
import domain.SegmentFilterBuilderState

/**
 * A null preselectedSegmentConfig stays null, and the other values are copied unchanged.
 */
fun UserCustomProperties.mapToDomain(): SegmentFilter =
    SegmentFilter(
        preselectedSegmentConfig = preselectedSegmentConfig?.mapToDomain(),
        preselectTemplateCellAfterOnboarding = preselectTemplateCellAfterOnboarding,
        selectedTab = selectedTab,
        bannerFixed = bannerFixed,
        introPreset = introPreset,
        postOnboardingDeeplink = postOnboardingDeeplink,
    )

/**
 * Copies tags and subtags into the builder state.
 */
fun PreselectedSegmentConfig.mapToDomain(): SegmentFilterBuilderState =
    SegmentFilterBuilderState(
        tags = tags,
        subtags = subtags,
    )
