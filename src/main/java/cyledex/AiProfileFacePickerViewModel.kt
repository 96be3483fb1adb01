package cyledex

import androidx.lifecycle.ViewModel
import app.account.AiProfileRepository
import app.account.ApplicationPropertiesLoader
import app.account.InviteRepository
import app.account.PaywallController
import app.account.UserRepositoryImpl
import app.chat.ai.FriendsDependencies
import app.chat.ai.MagicItemAvailabilityChecker
import app.domain.entities.MagicItem
import app.domain.repositories.AnalyticsRepository
import app.interop.CallHelpers
import app.interop.FriendsRepository

/**
 * The face picker of a group shot (cyledex/AiProfileFacePicker*): the item whose regions get a face each, and what
 * choosing, inviting a friend and starting the generation go through (DefinitionLambda kind 28 builds it).
 */
class AiProfileFacePickerViewModel(
    @JvmField val magicItem: MagicItem,
    val friendsDependencies: FriendsDependencies,
    val availabilityChecker: MagicItemAvailabilityChecker,
    val aiProfileRepository: AiProfileRepository,
    val coinsRepository: CallHelpers,
    val analyticsRepository: AnalyticsRepository,
    val paywallController: PaywallController,
    val friendsRepository: FriendsRepository,
    val userRepository: UserRepositoryImpl,
    val applicationPropertiesRepository: ApplicationPropertiesLoader,
) : ViewModel() {
    /** The friends repository as the invite link's maker (CredentialSuspendWorker kind 2). */
    val inviteRepository: InviteRepository get() = friendsRepository as InviteRepository
}
