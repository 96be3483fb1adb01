package app.account

import app.data.datastore.AppPreferences
import app.data.datastore.PaymentOverrides
import app.domain.entities.ApplicationProperties
import app.domain.entities.Product
import app.chat.components.parseSubscriptionStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import app.analytics.events.Balance
import app.analytics.events.BaseItem
import app.analytics.events.ContentItem
import app.analytics.events.DemographicCategory
import app.analytics.events.DemographicValue
import app.analytics.events.NameValuePair
import app.analytics.events.OnboardingAnswers
import app.navigation2.AppNavigator
import app.paywall4.PaywallLoadedState

/**
 * Maps the app's state streams into typed flows.
 */
internal class PreferenceFlowMapper(
  private val preferences: Flow<AppPreferences>,
  private val paywallOverrides: Flow<PaymentOverrides>,
  private val items: Flow<List<BaseItem>>,
  private val currentBalance: Flow<*>,
  private val paywallState: Flow<*>,
  private val appProperties: Flow<ApplicationProperties>,
  private val currentSubscriptionSelectedProduct: Flow<Product?>,
) {
  /** Returns the user-entered onboarding questionnaire answers. */
  fun observeOnboardingAnswers(): Flow<OnboardingAnswers> =
    preferences.map { OnboardingAnswers(it.onboardingAnswers as Map<String, Any?>) }

  /** Returns the user's saved fine-tune demographic profile. */
  fun observeFineTuneDemographics(): Flow<List<Pair<DemographicCategory, DemographicValue?>>> =
    preferences.map { prefs ->
      DemographicCategory.entries.map { category ->
        Pair(category, DemographicValue.parseDemographicValue(prefs.identityParams[category.name.lowercase()]))
      }
    }

  /** Returns the last seen 'What's New' version. */
  fun observeLastSeenWhatsNewVersion() =
    preferences.map { it.whatsNewVersion }

  /** Returns whether any of the items is a content item. */
  fun observeHasContentItem() =
    items.map { list -> list.any { it is ContentItem } }

  /** Returns whether the user has any synced purchases. */
  fun observeHasPurchases() =
    paywallOverrides.map { it.hasPurchases }

  /** Returns the number of times the paywall was shown. */
  fun observePaywallShowedCount() =
    preferences.map { it.paywallShowedCount }

  /** Returns the user's category. */
  fun observeUserCategory() =
    preferences.map { it.userCategory }

  /** Returns the overridden paywall show amount. */
  fun observePaywallShowAmount() =
    paywallOverrides.map { it.paywallShowAmount }

  /** Returns the user's web purchase data, if any. */
  fun observeWebPurchaseData() =
    paywallOverrides.map { it.subscription?.let { parseSubscriptionStatus(it) } }

  /** Returns true if the bottom navigation bar should be shown for [route]. */
  fun shouldShowBottomBar(route: Flow<String>) =
    route.map { AppNavigator.bottomNavRoutes.contains(it) }

  /** Returns true if the top bar should be shown for [route]. */
  fun shouldShowTopBar(route: Flow<String>) =
    route.map { AppNavigator.bottomNavRoutes.contains(it) }

  /** Emits only the loaded balance values. */
  fun observeCurrentBalance() =
    currentBalance.filterIsInstance<Balance>()

  /** Emits only the loaded paywall states. */
  fun observePaywallState() =
    paywallState.filterIsInstance<PaywallLoadedState>()

  /** Returns the activated authorization flows. */
  fun observeAuthFlows() =
    appProperties.map { it.activatedAuthFlows }

  /** Returns the paywall loading timeout. */
  fun observePaywallLoadingTimeout() =
    appProperties.map { it.paywallLoadingTimeout }

  /** Returns the id of the currently selected paywall product. */
  fun observeCurrentSubscriptionSelectedProduct() =
    currentSubscriptionSelectedProduct.map { it?.productId }

  /** Returns the web subscription URL. */
  fun observeWebSubscriptionUrl() =
    appProperties.map { it.webSubscriptionUrl }

  /** Returns the remaining balance. */
  fun observeRemainedMessages() =
    observeCurrentBalance().map { it.balance }

}
