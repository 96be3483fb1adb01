package cyledex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AiProfileRepository
import app.account.ApplicationPropertiesLoader
import app.account.CoinsRepositoryImpl
import app.account.InviteRepository
import app.account.PaywallController
import app.account.UserRepositoryImpl
import app.analytics.events.AIProfile
import app.chat.ai.FriendsDependencies
import app.chat.ai.MagicItemAvailabilityChecker
import app.data.impl.api.models.toDomain
import app.domain.entities.MagicItem
import app.domain.repositories.AnalyticsRepository
import app.feature.screens.SelectedRatesModifier
import app.interop.CallHelpers
import app.interop.FriendsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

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

    /** How many faces the item's picture holds: one slot each. */
    val personCount = magicItem.aiProfileRegions?.size ?: 0

    /** The user's own ready profiles. */
    val aiProfiles: StateFlow<List<AIProfile>?> = aiProfileRepository.visibleProfilesState

    /** The profiles friends shared with the user. */
    val friendProfiles = MutableStateFlow<List<AIProfile>>(emptyList())

    /** The profile chosen for each slot, by slot index (null: not chosen yet). */
    val selectedProfiles = MutableStateFlow<List<AIProfile?>>(List(personCount) { null })

    val isGenerating = MutableStateFlow(false)

    val rateModifiers = (coinsRepository as CoinsRepositoryImpl).createProductSource(magicItem.category)
        .map { it?.ratesModifier?.toDomain() }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val selectedRatesModifier = MutableStateFlow(SelectedRatesModifier(null, null))

    val isPremium = aiProfileRepository.premiumState

    val groupShotsConfiguration get() = applicationPropertiesRepository.propertiesRepository.value.groupShotsConfig

    init {
        viewModelScope.launch {
            runCatching { aiProfileRepository.refresh() }
            runCatching { friendsRepository.fetchFriendsProfiles() }.onSuccess { list ->
                friendProfiles.value = (list as List<*>).filterIsInstance<AIProfile>()
            }
        }
    }

    /** A profile (the user's or a friend's) put in one slot. */
    fun selectProfile(index: Int, profile: AIProfile) {
        if (index !in 0 until personCount) return
        selectedProfiles.value = selectedProfiles.value.toMutableList().also { it[index] = profile }
    }

    /** Whether every slot holds a profile. */
    fun allSelected() = personCount > 0 && selectedProfiles.value.all { it != null }

    /** Whether the account may start this generation at the chosen rates (else the paywall opens). */
    fun canGenerate() = availabilityChecker.isAvailable(magicItem, selectedRatesModifier.value.duration, selectedRatesModifier.value.quality)
}
