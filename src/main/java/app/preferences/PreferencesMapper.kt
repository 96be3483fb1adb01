/*
 * Converts the stored preferences proto into the domain preferences and resolves config-driven
 * values used alongside it. Most fields are read straight from the proto, but the shared magics
 * and the auth token come from a separately passed config object. The category order id is chosen
 * from an override or the stored value, and custom environments are looked up in a config map and
 * mapped to the domain type.
 */
package app.preferences

import app.data.datastore.AppPreferences
import app.domain.entities.CustomEnvironmentItem
import app.glam.proto.AppPreferencesProto
import app.data.impl.config.models.CustomEnvironmentItem as ConfigCustomEnvironmentItem
import app.data.impl.config.models.CustomEnvironmentMapper
import app.analytics.events.PersistentUserProperties
import app.analytics.events.UserProfile

/**
 * Repeated proto fields become sets, so duplicate entries collapse. profileWasTapped is inverted,
 * so the button is highlighted until the profile has been tapped once.
 */
internal suspend fun AppPreferencesProto.toAppPreferences(magics: SharedMagicsConfig): AppPreferences {
    // Optional strings such as the last AI profile id, the training person id, the banner and the
    // intro preset become null when unset or blank, because an unset proto string reads as empty.
    return AppPreferences(
        identityParams = identityParamsMap,
        likedFeeds = likedFeedsList.toSet(),
        likedCustomStyles = likedCustomStylesList.toSet(),
        lastNewFeedsCount = lastNewFeedsCount,
        lastTimeVisitedApplication = lastTimeVisitedApplication,
        sharedMagics = magics.sharedMagics,
        onboardingAnswers = onboardingAnswersMap,
        autosavedResults = autosavedResultsList.toSet(),
        autosavedVideoResultAmount = autosavedVideoResultAmount,
        currentSharesAppToFriendsAmount = currentSharesAppToFriendsAmount,
        userEmail = email,
        reviewRejectedCount = reviewRejectedCount,
        reviewSuccess = reviewSuccess,
        lastVersionCode = lastVersionCode,
        showSelfieTutorialCount = selfieTutorialShowedCount,
        showProductTutorialCount = productTutorialShowedCount,
        authToken = magics.magicKey,
        userCreated = newUserCreated,
        paywallShowedCount = paywallShowedCount,
        customEnvironment = CustomEnvironmentItem(
            categoriesOrderId = customEnvironment.categoriesOrderId,
            dashboardCollection = customEnvironment.dashboardCollection,
        ),
        categoryOrderId = categoryOrderId,
        newFiltersCount = newFiltersCount,
        dailyShootsFiltersCount = dailyShootsFiltersCount,
        userCategory = userCategory,
        shouldHighlightProfileButton = !profileWasTapped,
        lastSelectedAiProfileId = if(hasLastSelectedAiProfileId() && lastSelectedAiProfileId.isNotBlank()) lastSelectedAiProfileId else null,
        savedCells = savedCellsList.toSet(),
        whatsNewVersion = whatsNewVersion,
        userProfile = UserProfile(
            recordId = userProfileProto.recordId,
            username = userProfileProto.username,
            displayName = userProfileProto.displayName,
            instagram = userProfileProto.instagram,
            personId = userProfileProto.personId,
            email = userProfileProto.email,
            avatarUrl = userProfileProto.avatarUrl,
        ),
        ongoingAiProfileTrainingPersonId = if(hasOngoingAiProfileTrainingPersonId() && ongoingAiProfileTrainingPersonId.isNotBlank()) ongoingAiProfileTrainingPersonId else null,
        showAiProfileStatusBanner = showAiProfileStatusBanner,
        lastNewDailyShotsCount = lastNewDailyShotsCount,
        persistentUserProperties = PersistentUserProperties(
            bannerFixed = if(hasBannerFixed() && bannerFixed.isNotBlank()) bannerFixed else null,
            introPreset = if(hasIntroPreset() && introPreset.isNotBlank()) introPreset else null
        ),
    )
}

/**
 * Prefers a non-empty override; otherwise keeps the stored id, falling back to the
 * default collection when the stored id is empty.
 */
internal suspend fun resolveCategoriesOrderId(storedOrderId: String, overrideOrderId: String?): String = when {
    // For example, stored "a" with override "b" gives "b"; override null or "" with stored "a"
    // gives "a"; stored "" and no override gives the default id. An override of only spaces is not
    // empty, so it still wins.
    !overrideOrderId.isNullOrEmpty() -> overrideOrderId
    storedOrderId.isEmpty() -> "magic_categories_ios_community"
    else -> storedOrderId
}

/**
 * A missing key yields null rather than an error; only a found item goes through the mapper.
 */
internal suspend fun Map<String, ConfigCustomEnvironmentItem>.findCustomEnvironment(key: String) =
    get(key)?.let { CustomEnvironmentMapper.toDomain(it) }
