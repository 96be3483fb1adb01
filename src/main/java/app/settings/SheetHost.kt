package app.settings

import app.analytics.events.Account
import app.domain.entities.Product

/** The settings screen's state: loading (CommunityViewModel) until the properties, product and account are known, then SheetState. */
sealed interface SheetHost

/** The settings state under the name its view model declares it by. */
typealias SettingsState = SheetHost

/** The settings screen before its state is known: only the top bar and a loading indicator show. */
data object CommunityViewModel : SheetHost

/** The loading settings state under the name its view model starts from. */
typealias InitialSettingsState = CommunityViewModel

/** The loaded settings screen, in the order SettingsStateBuilder builds it: the links, the account and the plan. */
class SheetState(
    @JvmField val discordUrl: String,
    @JvmField val instagramUrl: String,
    @JvmField val tiktokUrl: String,
    @JvmField val faqUrl: String,
    @JvmField val ambassadorProgramUrl: String,
    @JvmField val showDeleteAccount: Boolean,
    @JvmField val isPremium: Boolean,
    @JvmField val manageWebUrl: String?,
    @JvmField val account: Account?,
    @JvmField val isLoggedIn: Boolean,
    @JvmField val isConsumable: Boolean,
    @JvmField val isConfirmed: Boolean,
    @JvmField val product: Product?,
    @JvmField val showHelpSupport: Boolean,
    @JvmField val isOnboarded: Boolean,
) : SheetHost
