package app.analytics.events

import domain.SegmentFilterBuilderState

/**
 * The user's custom properties from the server: the dashboard segment to open first, and what to
 * preselect or show after onboarding.
 */
data class SegmentFilter(
    val preselectedSegmentConfig: SegmentFilterBuilderState?,
    val preselectTemplateCellAfterOnboarding: Boolean?,
    val selectedTab: String?,
    val bannerFixed: String?,
    val introPreset: String?,
    val postOnboardingDeeplink: String?,
) {
    /** The preselected segment, by its tags. */
    val segment: SegmentFilterBuilderState? get() = preselectedSegmentConfig

    /** The preselected segment, for its subtags. */
    val preselected: SegmentFilterBuilderState? get() = preselectedSegmentConfig

    /** The preselected segment, as the custom properties' flow hands it on (SizeModifiers kind 26). */
    val filterValue: SegmentFilterBuilderState? get() = preselectedSegmentConfig
}
