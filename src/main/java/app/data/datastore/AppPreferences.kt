/*
 * Holds one snapshot of persisted app state: sets of liked, shared, saved and autosaved
 * identifiers, usage counters and timestamps, the account email and auth token, and analytics
 * profile data.
 */
package app.data.datastore

import app.domain.entities.CustomEnvironmentItem
import app.analytics.events.PersistentUserProperties
import app.analytics.events.UserProfile

/**
 * An immutable value holder with no logic. Nullable fields, such as the auth token, custom
 * environment and last selected profile, may have no stored value.
 */
class AppPreferences(
  val identityParams: Map<String?, String>,
  val likedFeeds: Set<String>,
  val likedCustomStyles: Set<String>,
  val lastNewFeedsCount: Int,
  val lastTimeVisitedApplication: Long,
  val sharedMagics: Set<String>,
  val onboardingAnswers: Map<String?, String>,
  val autosavedResults: Set<String>,
  val autosavedVideoResultAmount: Int,
  val currentSharesAppToFriendsAmount: Int,
  val userEmail: String,
  val reviewRejectedCount: Int,
  val reviewSuccess: Boolean,
  val lastVersionCode: Long,
  val showSelfieTutorialCount: Int,
  val showProductTutorialCount: Int,
  val authToken: String?,
  val userCreated: Boolean,
  val paywallShowedCount: Int,
  val customEnvironment: CustomEnvironmentItem?,
  val categoryOrderId: String,
  val newFiltersCount: Int,
  val dailyShootsFiltersCount: Int,
  val userCategory: String?,
  val userProfile: UserProfile,
  val shouldHighlightProfileButton: Boolean,
  val lastSelectedAiProfileId: String?,
  val savedCells: Set<String>,
  val whatsNewVersion: String?,
  val ongoingAiProfileTrainingPersonId: String?,
  val showAiProfileStatusBanner: Boolean,
  val lastNewDailyShotsCount: Int,
  val persistentUserProperties: PersistentUserProperties
)
