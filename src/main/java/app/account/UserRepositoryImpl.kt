/*
 * Holds the user's account state as hot flows derived from stored preferences and remote config,
 * and calls the authorization API to create, update and fetch the user. Each write path persists
 * the server's mapped response into preferences through runInIo, so flows such as userState pick
 * up the change on the next emission rather than being set directly. Create and update calls turn
 * an HTTP 400 into UserRejected and rethrow any other HTTP error. refresh serializes start-up: it
 * signs up the install's account while preferences say no user was created, then fetches the
 * current user.
 */
package app.account

import app.data.impl.api.AuthorizationApi
import app.data.impl.api.ProfileApi
import app.data.impl.api.models.AuthBody
import app.data.impl.api.models.CreateUserBody
import app.data.impl.api.models.EditUserBody
import app.data.impl.api.models.MetaConfig
import app.data.impl.api.models.mapToDomain
import app.data.impl.api.models.toEditBody
import app.domain.repositories.AnalyticsRepository
import app.auth.credentials.RemoteConfigRepository
import media.Empty
import media.Success
import app.analytics.events.EmailEvent
import app.analytics.events.IdentityParam
import app.chat.components.toDemographicSetting
import app.analytics.events.NoLabel
import app.analytics.events.OrderedById
import app.analytics.events.OnboardingAnswers
import app.analytics.events.PersistentUserProperties
import app.analytics.events.UserProfile
import app.analytics.events.UserProperties
import app.analytics.events.UserRejected
import app.analytics.events.UserSaved
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.auth.credentials.FlowStage
import app.preferences.SetNewUserCreatedEdit
import app.preferences.PreferencesRepository
import app.preferences.UserProfileUpdater
import app.preferences.PutIdentityParamsUpdate
import retrofit2.HttpException

/**
 * Every StateFlow below is started eagerly on coroutineScope, so its collector runs as soon as the
 * object is built and lasts as long as that scope.
 */
class UserRepositoryImpl(
    private val appPreferenceDataStore: PreferencesRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val coroutineScope: CoroutineScope,
    private val remoteConfig: RemoteConfigRepository,
    private val authorizationApi: AuthorizationApi,
    private val environmentRepository: EnvironmentRepository,
    private val profileApi: ProfileApi,
) : UserRepository {
    override val dataStore get() = appPreferenceDataStore

    private val preferences = appPreferenceDataStore.preferencesFlow

    /**
     * Every emission is wrapped in Success, even a null profile. Empty is seen only before
     * preferences first emit.
     */
    override val userState: StateFlow<Any> = preferences
        .map { Success(it.userProfile) }
        .stateIn(coroutineScope, SharingStarted.Eagerly, Empty)

    /**
     * The user's properties as the dashboard's launch reads them (FlowMapper case 2): null until set, and nothing in
     * this version sets them, so the user counts as enabled.
     */
    override val currentUser: StateFlow<UserProperties?> = MutableStateFlow(null)

    /**
     * A null config yields a null variant, so this stays null until remote config loads.
     */
    val remoteState: StateFlow<Any?> = remoteConfig.stateFlow
        .map { (it as MetaConfig?)?.variant }
        .stateIn(coroutineScope, SharingStarted.Eagerly, null)

    /**
     * The cast is unchecked, so the entry types of the stored map are not verified here.
     */
    override val settings: StateFlow<Map<String, String>> = preferences
        .map { it.identityParams as Map<String, String> }
        .stateIn(coroutineScope, SharingStarted.Eagerly, emptyMap())

    /** The experiment this install is in (the remote meta config's experiment id); null until the config has loaded. */
    val experimentState: StateFlow<Any?> = FlowStage(remoteConfig.stateFlow, 19)
        .stateIn(coroutineScope, SharingStarted.Eagerly, null)

    val featureFlags: StateFlow<Any?> = preferences
        .map { it.customEnvironment }
        .distinctUntilChanged()
        .stateIn(coroutineScope, SharingStarted.Eagerly, null)

    val isLoggedIn: StateFlow<Boolean> = preferences
        .map { it.userCreated }
        .distinctUntilChanged()
        .stateIn(coroutineScope, SharingStarted.Eagerly, false)

    init {
        preferences
            .map { it.userEmail }
            .distinctUntilChanged()
            .stateIn(coroutineScope, SharingStarted.Eagerly, null)
    }

    /**
     * loginEvents holds the current profile data, or null when userState is not Success.
     * logoutEvents holds the remote variant. The collectors in the init block below set both.
     */
    val loginEvents = MutableStateFlow<Any?>(null)
    val logoutEvents = MutableStateFlow<Any?>(null)

    val persistentProperties: StateFlow<PersistentUserProperties> = preferences
        .map { it.persistentUserProperties }
        .distinctUntilChanged()
        .stateIn(coroutineScope, SharingStarted.Eagerly, PersistentUserProperties())

    init {
        preferences
            .map { it.lastTimeVisitedApplication }
            .stateIn(coroutineScope, SharingStarted.Eagerly, 0)
    }

    /**
     * With replay 1 and DROP_OLDEST, emit never suspends and a new subscriber receives only the
     * latest email event.
     */
    @Suppress("RemoveExplicitTypeArguments")
    private val events =
        MutableSharedFlow<EmailEvent>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    val eventFlow = events.asSharedFlow()

    /** The dashboard segment that a select_segment link chose (its tags); null until one is chosen. */
    val segments = SegmentSelection()

    /**
     * select overwrites the value. Setting the same tags again does not notify collectors, because
     * StateFlow skips equal values.
     */
    class SegmentSelection {
        val selected = MutableStateFlow<String?>(null)

        /** The selected segment's tags as the dashboard follows them, and the user's preselected segment (null: none). */
        val updates get() = selected
        val state = MutableStateFlow<app.analytics.events.SegmentFilter?>(null)

        fun select(tags: String?) {
            selected.value = tags
        }
    }

    /**
     * These collectors run for the scope's lifetime. Both sources are eager StateFlows, so the
     * fields take their current values as soon as the launched coroutines start.
     */
    init {
        coroutineScope.launch {
            userState.collect { state ->
                loginEvents.value = (state as? Success)?.data
            }
        }
        coroutineScope.launch {
            remoteState.collect { features ->
                logoutEvents.value = features
            }
        }
    }

    /**
     * Only returns the server's token. Nothing here stores it, so tokens reflects only what
     * preferences already hold.
     */
    suspend fun authenticate(username: String, password: String): String {
        val token = authorizationApi
            .authUser(AuthBody(password, username))
            .token
        return token
    }

    /**
     * An empty categoryOrderId counts as none. For example, "" gives NoLabel and "12" gives
     * OrderedById("12").
     */
    val label: StateFlow<Any> = preferences
        .map { it.categoryOrderId.takeIf(String::isNotEmpty)?.let(::OrderedById) ?: NoLabel }
        .stateIn(coroutineScope, SharingStarted.Eagerly, NoLabel)

    val tokens: StateFlow<Any?> = preferences
        .map { it.authToken }
        .stateIn(coroutineScope, SharingStarted.Eagerly, null)

    val answers: StateFlow<OnboardingAnswers> = preferences
        .map { OnboardingAnswers(it.onboardingAnswers as Map<String, Any?>) }
        .stateIn(coroutineScope, SharingStarted.Eagerly, OnboardingAnswers(emptyMap()))

    /**
     * This is a cold flow, unlike the fields above. Each collector starts its own collection of
     * preferences.
     */
    val userProfileFlow: Flow<Any?> = preferences
        .map { it.userProfile }

    /**
     * The response is mapped and written to preferences before UserSaved is returned. A 400
     * becomes UserRejected, other HTTP errors propagate, and non-HTTP exceptions such as
     * IOException are not caught.
     */
    suspend fun createUser(username: String, password: String, email: String): Any {
        try {
            authorizationApi
                .createUser(
                    CreateUserBody(
                        username,
                        password,
                        password,
                        email
                    )
                )
                .also { response ->
                    appPreferenceDataStore.runInIo(UserProfileUpdater(response.mapToDomain())::update)
                }
            return UserSaved
        } catch (exception: HttpException) {
            if (exception.code() != 400) {
                throw exception
            }
            return UserRejected
        }
    }

    /**
     * Requires a loaded profile. If userState holds no Success with a profile, requireNotNull
     * throws IllegalArgumentException before any network call, and only the display name is sent.
     */
    suspend fun updateUser(username: String): Any {
        val profile = userState.value as? Success
        val user = requireNotNull(profile?.data as UserProfile?) { "User must be not null" }
        try {
            authorizationApi
                .updateUser(
                    user.recordId,
                    EditUserBody(
                        displayName = username,
                    )
                )
                .also { response ->
                    appPreferenceDataStore.runInIo(UserProfileUpdater(response.mapToDomain())::update)
                }
            return UserSaved
        } catch (exception: HttpException) {
            if (exception.code() != 400) {
                throw exception
            }
            return UserRejected
        }
    }

    /**
     * Sends the whole profile through toEditBody and keys the request by its recordId. It uses the
     * same 400 handling as createUser.
     */
    suspend fun saveUser(user: UserProfile): Any {
        try {
            authorizationApi
                .updateUser(user.recordId, user.toEditBody())
                .also { response ->
                    appPreferenceDataStore.runInIo(UserProfileUpdater(response.mapToDomain())::update)
                }
            return UserSaved
        } catch (exception: HttpException) {
            if (exception.code() != 400) {
                throw exception
            }
            return UserRejected
        }
    }

    /**
     * Keys are parameter name ids, and a null value id is stored as an empty string. associateBy
     * keeps the last entry for a repeated name: params x=a and x=b store x to b. The LinkedHashMap
     * keeps insertion order.
     */
    suspend fun updateSettings(params: ArrayList<IdentityParam>) {
        val paramsMap = params.associateBy(
            { it.name.id },
            { it.value.id ?: "" }
        )
        appPreferenceDataStore.runInIo(PutIdentityParamsUpdate(LinkedHashMap(paramsMap)))
    }

    /**
     * The emit is launched, so the event flow updates asynchronously while the analytics call
     * happens immediately. A null email becomes an empty string in both.
     */
    fun trackEvent(email: String?) {
        coroutineScope.launch {
            events.emit(EmailEvent(email ?: ""))
        }
        analyticsRepository.setUserProperties(EmailEvent(email ?: ""))
    }

    /**
     * Has the same loaded-profile precondition as updateUser. Here, HTTP errors are not caught,
     * and any failure propagates to the caller.
     */
    override suspend fun updateUserField(value: String) {
        val profile = userState.value as? Success
        val user = requireNotNull(profile?.data as UserProfile?) { "User must be not null" }
        authorizationApi.updateUser(user.recordId, EditUserBody(personId = value))
            .also { response ->
                appPreferenceDataStore.runInIo(UserProfileUpdater(response.mapToDomain())::update)
            }
    }

    /**
     * Filters users by the install's uuid, waiting up to 2000 ms for it, and keeps the first item.
     * An empty page makes first() throw NoSuchElementException, and then nothing is stored.
     */
    override suspend fun fetchCurrentUser() {
        val userId = environmentRepository
            .fetchUser(2000L)
            .uuid
        authorizationApi.getUser("username='$userId'")
            .let { page ->
                page
                    .items
                    .first()
                    .mapToDomain()
            }
            .also { user ->
                appPreferenceDataStore.runInIo(UserProfileUpdater(user)::update)
            }
    }

    /** The user's demographic picks kept as identity parameters: each category's name to its value's, in lower case. */
    suspend fun setDemographics(demographics: List<app.identity.DemographicType>) = updateSettings(
        ArrayList(demographics.map { it.toDemographicSetting() }.map {
            // Both sides use their enum constant names in lower case. A repeated category keeps
            // its last pick, through updateSettings' associateBy.
            IdentityParam(IdentityParam.Key(it.name.name.lowercase()), IdentityParam.Choice(it.value.name.lowercase()))
        })
    )

    /** The signed-in account kept in memory (MagicStateMachine kind 6 updates it on sign-in). */
    val userCache = model.UserCache()

    /** The category the onboarding resolved in this run, null included (OnboardingInteractor); the stored one is [label]'s. */
    val categoryStore = java.util.concurrent.atomic.AtomicReference<String?>(null)

    /**
     * kotlinx Mutex is not reentrant: calling refresh again from inside the locked block would
     * suspend forever.
     */
    private val session = Mutex()

    /**
     * The session's user at start (AppStartupViewModel's steps 2 and 0): on a first start, before any user was created,
     * the install's account (waited for at most 5000 ms) is signed up on the server and marked created; then the
     * current user is fetched. One caller at a time, so the account is signed up once.
     */
    suspend fun refresh() = session.withLock {
        // Reads the stored preferences once instead of a cached StateFlow, so a created flag
        // written by an earlier refresh is always seen.
        if (!preferences.first().userCreated) {
            val account = environmentRepository.fetchUser(5000L)
            // The account's display name goes in as username and its uuid as email. The result,
            // UserSaved or UserRejected, is not inspected, so the flag below is set either way.
            // Any other HTTP error propagates and leaves the flag unset.
            createUser(account.displayName, account.password, account.uuid)
            appPreferenceDataStore.runInIo(SetNewUserCreatedEdit()::invoke)
        }
        // Runs on every refresh, after any sign-up, so the stored profile is reloaded from the
        // server each start.
        fetchCurrentUser()
    }
}
