package app.glam.proto

/**
 * The Kotlin DSL that protoc's Kotlin output gives a message, for AppPreferencesProto and the
 * fields that the app's preference updates write: `proto.copy { field = value }` returns a new
 * message with those fields changed and every other field as in `proto`.
 */
fun AppPreferencesProto.copy(block: AppPreferencesProtoDsl.() -> Unit): AppPreferencesProto =
    AppPreferencesProtoDsl(toBuilder() as AppPreferencesProto.Builder).apply(block).build()

class AppPreferencesProtoDsl(private val builder: AppPreferencesProto.Builder) {
    private val message: AppPreferencesProto get() = builder.writable()

    fun build(): AppPreferencesProto = builder.build() as AppPreferencesProto

    /** A repeated string field: cleared and added to as a whole. */
    class StringList(
        private val values: () -> List<String>,
        private val clearAll: () -> Unit,
        private val add: (Iterable<String>) -> Unit,
    ) : AbstractList<String>() {
        override val size: Int get() = values().size
        override fun get(index: Int): String = values()[index]
        fun clear() = clearAll()
        fun addAll(elements: Iterable<String>) = add(elements)
    }

    val likedCustomStyles = StringList({ message.likedCustomStylesList }, { message.clearLikedCustomStyles() }, { message.addAllLikedCustomStyles(it) })
    val savedCells = StringList({ message.savedCellsList }, { message.clearSavedCells() }, { message.addAllSavedCells(it) })

    var bannerFixed: String get() = message.bannerFixed; set(value) = message.setBannerFixed(value)
    var introPreset: String get() = message.introPreset; set(value) = message.setIntroPreset(value)
    var categoryOrderId: String get() = message.categoryOrderId; set(value) = message.setCategoryOrderId(value)
    var email: String get() = message.email; set(value) = message.setEmail(value)
    var userCategory: String get() = message.userCategory; set(value) = message.setUserCategory(value)
    var whatsNewVersion: String get() = message.whatsNewVersion; set(value) = message.setWhatsNewVersion(value)
    var lastSelectedAiProfileId: String get() = message.lastSelectedAiProfileId; set(value) = message.setLastSelectedAiProfileId(value)
    var newFiltersCount: Int get() = message.newFiltersCount; set(value) = message.setNewFiltersCount(value)
    var paywallShowedCount: Int get() = message.paywallShowedCount; set(value) = message.setPaywallShowedCount(value)
    var lastNewDailyShotsCount: Int get() = message.lastNewDailyShotsCount; set(value) = message.setLastNewDailyShotsCount(value)
    var lastNewFeedsCount: Int get() = message.lastNewFeedsCount; set(value) = message.setLastNewFeedsCount(value)
    var reviewRejectedCount: Int get() = message.reviewRejectedCount; set(value) = message.setReviewRejectedCount(value)
    var selfieTutorialShowedCount: Int get() = message.selfieTutorialShowedCount; set(value) = message.setSelfieTutorialShowedCount(value)
    var productTutorialShowedCount: Int get() = message.productTutorialShowedCount; set(value) = message.setProductTutorialShowedCount(value)
    var dailyShootsFiltersCount: Int get() = message.dailyShootsFiltersCount; set(value) = message.setDailyShootsFiltersCount(value)
    var lastTimeVisitedApplication: Long get() = message.lastTimeVisitedApplication; set(value) = message.setLastTimeVisitedApplication(value)
    var lastVersionCode: Long get() = message.lastVersionCode; set(value) = message.setLastVersionCode(value)
    var reviewSuccess: Boolean get() = message.reviewSuccess; set(value) = message.setReviewSuccess(value)
    var newUserCreated: Boolean get() = message.newUserCreated; set(value) = message.setNewUserCreated(value)
    var profileWasTapped: Boolean get() = message.profileWasTapped; set(value) = message.setProfileWasTapped(value)
    var customEnvironment: CustomEnvironmentProto get() = message.customEnvironment; set(value) = message.setCustomEnvironment(value)
    var userProfileProto: UserProfileProto get() = message.userProfileProto; set(value) = message.setUserProfileProto(value)
    var ongoingAiProfileTrainingPersonId: String get() = message.ongoingAiProfileTrainingPersonId; set(value) = message.setOngoingAiProfileTrainingPersonId(value)
    var showAiProfileStatusBanner: Boolean get() = message.showAiProfileStatusBanner; set(value) = message.setShowAiProfileStatusBanner(value)
}
