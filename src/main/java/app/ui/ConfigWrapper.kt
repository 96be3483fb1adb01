package app.ui

/**
 * The invited-profiles sheet's sharing state, as the sheet and its continue button read it: still loading, a profile
 * to share, or not shared ([NotSharedState]).
 */
interface ConfigWrapper
