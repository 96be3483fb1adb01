/*
 * Packs many small three-argument suspend transforms into one class, with the stored index
 * choosing which one runs. invoke is the entry point: it casts the two flow values, builds a fresh
 * instance bound to the caller's continuation, stores the values in arg and data, and runs
 * invokeSuspend at once with a successful Unit result. invokeSuspend then rethrows any failed
 * result and computes a value from arg and data alone, such as a flag, a pair, a URL or a plan
 * list, without suspending. Indices 7, 9 and 12 instead need a value captured ahead of time in
 * data through the data constructor, and take only one flow value as arg.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.aiprofile.viewmodel

import android.net.Uri
import app.domain.entities.ApplicationProperties
import app.domain.entities.BannersData
import app.domain.entities.GenerationTemplate
import app.domain.entities.MagicItem
import app.valbeza.screen.magic.dashboard.DashboardScreenUiState
import app.chat.GenerationChatViewModel
import debug.PreferencesChangePublisher
import app.chat.message.ChatGenerationUiModel
import app.home.items.BannerCell
import input.ChatHost
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3
import app.media.DashboardActions
import app.analytics.events.AIProfileConfiguration2
import app.analytics.events.Account
import app.analytics.events.EnvironmentPreferences
import app.analytics.events.FeatureFlag
import app.analytics.events.MediaType as InputType
import app.analytics.events.LabelProvider
import app.analytics.events.NotAuthenticated
import app.analytics.events.OnboardingAnswers
import app.analytics.events.PaywallProduct
import app.analytics.events.PaywallTrigger
import models.SubscriptionStatus
import app.analytics.events.UnauthenticatedAccount
import models.UserImage
import app.chat.ai.StartupPaywallCandidates
import app.identity.Gender
import app.subscription.SettingsPaywallLoading
import app.subscription.SubscriptionPlansSuccess
import app.viewer.BarcodeSpec as FontLoader
import app.viewer.MagicViewModel
import app.viewer.MessageTextParams
import app.viewer.ScanResult
import app.viewer.ShownResult

/**
 * Three-argument suspend lambdas (flow combine / catch transforms), selected by [index].
 * [arg] and [data] hold the lambda's arguments or a captured value for the run.
 */
class CoroutineLambda : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set by invoke from the first flow value for most indices, but from the second for 7, 10 and
     * 15; invokeSuspend must read it back with the same type invoke cast it to.
     */
    @JvmField
    var arg: Any? = null

    /**
     * Chooses the branch in both invoke and invokeSuspend; the copy made by invoke keeps the same
     * index, except that any index outside 0 to 18 is copied as 19, which still lands in the else
     * branch.
     */
    @JvmField
    val index: Int

    /**
     * Holds the second flow value for most indices; for 7, 9 and 12 it is instead a value captured
     * before invoke runs (a GenerationChatViewModel, a BannerCell or a MagicViewModel) that invoke
     * passes on to the copy it creates.
     */
    @JvmField
    var data: Any? = null

    /**
     * Builds an instance with arity 3, no completion and data left null, so it only suits indices
     * that do not read a captured value.
     */
    constructor(index: Int) : super(3, null) {
        this.index = index
    }

    /**
     * Used by invoke to make the per-call copy tied to the caller's continuation; invoke always
     * passes arity 3.
     */
    constructor(arity: Int, completion: Continuation<Any?>?, index: Int) : super(arity, completion) {
        this.index = index
    }

    /**
     * Creates an instance that carries a captured value in data; invoke uses it for indices 7, 9
     * and 12 so the value is forwarded to each per-call copy.
     */
    constructor(data: Any?, completion: Continuation<Any?>?, index: Int) : super(3, completion) {
        this.index = index
        this.data = data
    }

    /**
     * Casts p1 and p2 to the types the chosen branch expects and takes p3 as the continuation; a
     * value of the wrong runtime type makes the cast throw ClassCastException before any work
     * starts. Each branch creates a new instance instead of writing to this one, so the same
     * instance can be invoked again without its fields being overwritten, and it returns whatever
     * invokeSuspend returns.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (index) {
            0 -> {
                val query = p1 as String?
                val userImage = p2 as UserImage?
                val completion = p3 as Continuation<Any?>?
                val lambda = CoroutineLambda(3, completion, 0)
                lambda.arg = query
                lambda.data = userImage
                // Starts the body directly with a successful Unit result, so getOrThrow in
                // invokeSuspend does not throw on this path.
                lambda.invokeSuspend(Result.success(Unit))
            }
            1 -> {
                // Both values are cast to non-null types here, so neither may be null.
                val preferencesView = p1 as a7.f_2
                val currentPreferences = p2 as c7.b_2
                val completion = p3 as Continuation<Any?>?
                val lambda = CoroutineLambda(3, completion, 1)
                lambda.arg = preferencesView
                lambda.data = currentPreferences
                lambda.invokeSuspend(Result.success(Unit))
            }
            2 -> {
                val videoUri = p1 as Uri?
                val photoUri = p2 as Uri?
                val completion = p3 as Continuation<Any?>?
                val lambda = CoroutineLambda(3, completion, 2)
                lambda.arg = videoUri
                lambda.data = photoUri
                lambda.invokeSuspend(Result.success(Unit))
            }
            3 -> {
                val properties = p1 as ApplicationProperties?
                val loadingStyle = p2 as MagicItem?
                val completion = p3 as Continuation<Any?>?
                val lambda = CoroutineLambda(3, completion, 3)
                lambda.arg = properties
                lambda.data = loadingStyle
                lambda.invokeSuspend(Result.success(Unit))
            }
            4 -> {
                val configuration = p1 as AIProfileConfiguration2?
                val gender = p2 as Gender?
                val completion = p3 as Continuation<Any?>?
                val lambda = CoroutineLambda(3, completion, 4)
                lambda.arg = configuration
                lambda.data = gender
                lambda.invokeSuspend(Result.success(Unit))
            }
            5 -> {
                val startupProduct = p1 as PaywallTrigger?
                val selectedProduct = p2 as PaywallTrigger?
                val completion = p3 as Continuation<Any?>?
                val lambda = CoroutineLambda(3, completion, 5)
                lambda.arg = startupProduct
                lambda.data = selectedProduct
                lambda.invokeSuspend(Result.success(Unit))
            }
            6 -> {
                val subscriptionPlans = p1 as List<*>?
                val paywallProduct = p2 as PaywallProduct?
                val completion = p3 as Continuation<Any?>?
                val lambda = CoroutineLambda(3, completion, 6)
                lambda.arg = subscriptionPlans
                lambda.data = paywallProduct
                lambda.invokeSuspend(Result.success(Unit))
            }
            7 -> {
                // Index 7 ignores p1 and takes the throwable from p2; the view model comes from
                // this instance's data.
                val throwable = p2 as Throwable?
                val completion = p3 as Continuation<Any?>?
                val lambda = CoroutineLambda(data as GenerationChatViewModel?, completion, 7)
                lambda.arg = throwable
                lambda.invokeSuspend(Result.success(Unit))
            }
            8 -> {
                val generationInput = p1 as Triple<*, *, *>?
                val selectionInput = p2 as Triple<*, *, *>?
                val completion = p3 as Continuation<Any?>?
                val lambda = CoroutineLambda(3, completion, 8)
                lambda.arg = generationInput
                lambda.data = selectionInput
                lambda.invokeSuspend(Result.success(Unit))
            }
            9 -> {
                // p2 is ignored; only p1 decides whether the captured banner is emitted.
                val completion = p3 as Continuation<Any?>?
                val lambda = CoroutineLambda(data as BannerCell?, completion, 9)
                lambda.arg = p1
                lambda.invokeSuspend(Result.success(Unit))
            }
            10 -> {
                // Unlike most branches, the first value goes to data and the second to arg;
                // invokeSuspend reads them back the same way.
                val bannersData = p1 as BannersData?
                val bannerChatUrl = p2 as String?
                val completion = p3 as Continuation<Any?>?
                val lambda = CoroutineLambda(3, completion, 10)
                lambda.data = bannersData
                lambda.arg = bannerChatUrl
                lambda.invokeSuspend(Result.success(Unit))
            }
            11 -> {
                val messageTextParams = p1 as MessageTextParams?
                val fontLoader = p2 as FontLoader?
                val completion = p3 as Continuation<Any?>?
                val lambda = CoroutineLambda(3, completion, 11)
                lambda.arg = messageTextParams
                lambda.data = fontLoader
                lambda.invokeSuspend(Result.success(Unit))
            }
            12 -> {
                // p2 is ignored; the subscription check reads the view model captured in data.
                val scanResult = p1 as ScanResult?
                val completion = p3 as Continuation<Any?>?
                val lambda = CoroutineLambda(data as MagicViewModel?, completion, 12)
                lambda.arg = scanResult
                lambda.invokeSuspend(Result.success(Unit))
            }
            13 -> {
                val answers = p1 as OnboardingAnswers?
                val labelProvider = p2 as LabelProvider?
                val completion = p3 as Continuation<Any?>?
                val lambda = CoroutineLambda(3, completion, 13)
                lambda.arg = answers
                lambda.data = labelProvider
                lambda.invokeSuspend(Result.success(Unit))
            }
            14 -> {
                val item = p1 as MagicItem?
                val actions = p2 as DashboardActions<*>?
                val completion = p3 as Continuation<Any?>?
                val lambda = CoroutineLambda(3, completion, 14)
                lambda.arg = item
                lambda.data = actions
                lambda.invokeSuspend(Result.success(Unit))
            }
            15 -> {
                // The state is put in data and the tag in arg, matching what invokeSuspend reads
                // for index 15.
                val state = p1 as DashboardScreenUiState?
                val selectedTag = p2 as String?
                val completion = p3 as Continuation<Any?>?
                val lambda = CoroutineLambda(3, completion, 15)
                lambda.data = state
                lambda.arg = selectedTag
                lambda.invokeSuspend(Result.success(Unit))
            }
            16 -> {
                val account = p1 as Account?
                val environmentPreferences = p2 as EnvironmentPreferences?
                val completion = p3 as Continuation<Any?>?
                val lambda = CoroutineLambda(3, completion, 16)
                lambda.arg = account
                lambda.data = environmentPreferences
                lambda.invokeSuspend(Result.success(Unit))
            }
            17 -> {
                val enabledFlags = p1 as Map<*, *>?
                val overriddenFlags = p2 as Map<*, *>?
                val completion = p3 as Continuation<Any?>?
                val lambda = CoroutineLambda(3, completion, 17)
                lambda.arg = enabledFlags
                lambda.data = overriddenFlags
                lambda.invokeSuspend(Result.success(Unit))
            }
            18 -> {
                val aiProfileId = p1 as String?
                val selected = p2 as PaywallProduct?
                val completion = p3 as Continuation<Any?>?
                val lambda = CoroutineLambda(3, completion, 18)
                lambda.arg = aiProfileId
                lambda.data = selected
                lambda.invokeSuspend(Result.success(Unit))
            }
            else -> {
                // Every index not handled above, including negative ones, falls here and the copy
                // is given index 19, which invokeSuspend also handles in its else branch.
                val properties = p1 as ApplicationProperties?
                val account = p2 as Account?
                val completion = p3 as Continuation<Any?>?
                val lambda = CoroutineLambda(3, completion, 19)
                lambda.arg = properties
                lambda.data = account
                lambda.invokeSuspend(Result.success(Unit))
            }
        }
    }

    /**
     * Computes the branch's value from arg and data without suspending. Each branch calls
     * result.getOrThrow() so that a failed result rethrows its exception instead of producing a
     * value; some branches cast their fields first, so a bad cast can be raised before that check.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (index) {
            0 -> {
                val query = arg as String?
                val userImage = data as UserImage?
                result.getOrThrow()
                // True only when the query has at least one character and an image is present; for
                // example an empty query with an image gives false.
                query != null && query.length != 0 && userImage != null
            }
            1 -> {
                result.getOrThrow()
                val preferencesView = arg as a7.f_2
                val currentPreferences = data as c7.b_2
                // Builds the list of names already present from the keys of
                // currentPreferences.a().
                val keys = currentPreferences.a().keys.map { it.a }
                val allowedKeys = preferencesView.b
                // When allowedKeys is null every entry passes the filter; otherwise only the
                // listed keys are kept.
                val filteredPreferences = preferencesView.a.all.filter { (key, _) ->
                    allowedKeys?.contains(key) ?: true
                }
                // Set values are copied with toSet before being stored; all other values are kept
                // as they are.
                val preferencesValues = filteredPreferences.mapValues { (_, value) ->
                    if (value is Set<*>) {
                        value.toSet()
                    } else {
                        value
                    }
                }
                // Only values whose keys are not in the current preferences are copied over
                val missingPreferences = preferencesValues.filter { (key, _) -> !keys.contains(key) }
                // The missing entries are written into a new instance built from a mutable copy of
                // the current map rather than the map itself, with false as its second argument.
                val mutablePreferences = c7.b_2(currentPreferences.a().toMutableMap(), false)
                for ((name, value) in missingPreferences) {
                    // Values of a type not listed, such as Double, match no branch and are
                    // skipped; Float and Int keys are both built with c7.f_2.
                    when (value) {
                        is Boolean -> mutablePreferences.f(sm.b_2.d(name), value)
                        is Float -> mutablePreferences.f(c7.f_2(name), value)
                        is Int -> mutablePreferences.f(c7.f_2(name), value)
                        is Long -> mutablePreferences.f(sm.b_2.r(name), value)
                        is String -> mutablePreferences.f(sm.b_2.A(name), value)
                        is Set<*> -> mutablePreferences.f(sm.b_2.B(name), value as Set<String>)
                    }
                }
                // Returns a further instance built from a fresh copy of the merged map, this time
                // with true as the second argument.
                c7.b_2(mutablePreferences.a().toMutableMap(), true)
            }
            2 -> {
                // The video URI and the photo URI may be null, but then the result is false.
                val videoUri = arg as Uri?
                val photoUri = data as Uri?
                result.getOrThrow()
                // A null video URI becomes an empty string, so the length check below also rejects
                // a URI whose string form is empty.
                val videoValue: String = videoUri?.toString() ?: ""
                videoValue.length > 0 && photoUri != null
            }
            3 -> {
                // properties must not be null here, while loadingStyle may be.
                val properties = arg as ApplicationProperties
                val loadingStyle = data as MagicItem?
                result.getOrThrow()
                // A null style, or one whose isEnhance is false, selects the standard onboarding
                // video URL.
                if (loadingStyle != null && loadingStyle.isEnhance) {
                    properties.aiProfileConfiguration.enhancerOnboardingVideoUrl
                } else {
                    properties.aiProfileConfiguration.onboardingVideoUrl
                }
            }
            4 -> {
                val configuration = arg as AIProfileConfiguration2
                val gender = data as Gender
                result.getOrThrow()
                // Only MALE picks the male tutorial photo; every other Gender value gets the
                // female one, and gender itself must not be null.
                when (gender) {
                    Gender.MALE -> configuration.tutorialPhotoMaleUrl
                    else -> configuration.tutorialPhotoFemaleUrl
                }
            }
            5 -> {
                val startupProduct = arg as PaywallTrigger?
                val selectedProduct = data as PaywallTrigger
                result.getOrThrow()
                StartupPaywallCandidates(startupProduct, selectedProduct)
            }
            6 -> {
                val subscriptionPlans = arg as List<PaywallProduct>
                val selectedProduct = data as PaywallProduct?
                result.getOrThrow()
                // An empty plan list is reported as still loading rather than as a success with no
                // plans.
                if (subscriptionPlans.isEmpty()) {
                    SettingsPaywallLoading
                } else {
                    // selectedIndex is where the list is cut: only plans before it are kept.
                    val selectedIndex = if (selectedProduct != null) {
                        // An exact vendorProductId match wins, and the matched plan itself is
                        // excluded by the cut; for example plans [weekly, monthly, yearly] with
                        // the monthly one selected give [weekly].
                        var index = subscriptionPlans.indexOfFirst { it.vendorProductId == selectedProduct.vendorProductId }
                        if (index < 0) {
                            // Without an exact match, the last plan with the same period is used,
                            // checking monthly, then weekly, then yearly; a yearly selection
                            // missing from [weekly, monthly, yearly] cuts at 2, leaving [weekly,
                            // monthly].
                            index = when {
                                selectedProduct.isMonthly -> {
                                    subscriptionPlans.indexOfLast { it.isMonthly }
                                }
                                selectedProduct.isWeekly -> {
                                    subscriptionPlans.indexOfLast { it.isWeekly }
                                }
                                selectedProduct.isYearly -> {
                                    subscriptionPlans.indexOfLast { it.isYearly }
                                }
                                else -> -1
                            }
                            // If nothing matches, the cut goes at the list size and every plan is
                            // kept; the same holds when no product is selected.
                            if (index < 0) {
                                index = subscriptionPlans.size
                            }
                        }
                        index
                    } else {
                        subscriptionPlans.size
                    }
                    val plans = subscriptionPlans.subList(0, selectedIndex)
                    SubscriptionPlansSuccess(plans)
                }
            }
            7 -> {
                // Logs the throwable through the captured view model's analytics repository with
                // null as the first argument, then returns Unit.
                val throwable = arg as Throwable?
                result.getOrThrow()
                (data as GenerationChatViewModel).analyticsRepository.logError(null, throwable)
                Unit
            }
            8 -> {
                // Both triples and the parts unpacked from them must have the types cast below;
                // the template and the user image may be null, the rest may not.
                val generationInput = arg as Triple<*, *, *>
                val selectionInput = data as Triple<*, *, *>
                result.getOrThrow()
                val uiModel = generationInput.first as ChatGenerationUiModel
                val chatHost = generationInput.second as ChatHost
                val generationTemplate = generationInput.third as GenerationTemplate?
                val userImage = selectionInput.first as UserImage?
                val selectedImages = selectionInput.second as List<*>
                val preferences = selectionInput.third as Map<*, *>
                // Rules are tried in order (template inputs, then image mode, then text), and only
                // the first one that applies decides the result.
                val inputs = generationTemplate?.inputs
                if (inputs != null && !inputs.isEmpty()) {
                    // With required inputs, the result is true only when each required input's id
                    // is a key in preferences; if every input is optional, no check applies and
                    // the result is true.
                    val requiredInputs = inputs.filter { it.required }
                    if (!requiredInputs.isEmpty()) {
                        return requiredInputs.all { preferences.containsKey(it.id) }
                    }
                } else if (uiModel.mode?.inputType == InputType.IMAGE) {
                    // In image mode with no template inputs, at least one selected image is needed
                    // and the text is not checked.
                    if (selectedImages.isEmpty()) {
                        return false
                    }
                } else {
                    // A positive hint minLength means the text must be at least that long, e.g.
                    // minLength 10 rejects "hello" with 5 characters; with no such hint, blank
                    // text passes only if a selected image, a user image or a template is present.
                    val minLength = generationTemplate?.hint?.minLength ?: 0
                    val text = chatHost.textInputState.text
                    if (if (minLength > 0) {
                            text.length < minLength
                        } else {
                            text.isBlank() &&
                                selectedImages.isEmpty() &&
                                userImage == null &&
                                generationTemplate == null
                        }
                    ) {
                        return false
                    }
                }
                true
            }
            9 -> {
                result.getOrThrow()
                // Emits the captured banner only when the flow value is null, and null otherwise.
                if (arg == null) data as BannerCell? else null
            }
            10 -> {
                val bannersData = data as BannersData?
                val bannerChatUrl = arg as String?
                result.getOrThrow()
                // The pair keeps the argument order, banners data first, even though invoke stored
                // the two values the other way round.
                Pair(bannersData, bannerChatUrl)
            }
            11 -> {
                val messageTextParams = arg as MessageTextParams?
                val fontLoader = data as FontLoader?
                result.getOrThrow()
                // Pairs the two values in argument order; either may be null.
                Pair(messageTextParams, fontLoader)
            }
            12 -> {
                // True when the subscription status is anything other than ACTIVE and the scan
                // result is not a ShownResult; a null scan result counts as not a ShownResult.
                val scanResult = arg as ScanResult?
                result.getOrThrow()
                (data as MagicViewModel).subscriptions.status.value != SubscriptionStatus.ACTIVE &&
                    scanResult !is ShownResult
            }
            13 -> {
                val answers = arg as OnboardingAnswers?
                val labelProvider = data as LabelProvider?
                result.getOrThrow()
                // Pairs the answers with the label provider; both may be null.
                Pair(answers, labelProvider)
            }
            14 -> {
                val item = arg as MagicItem?
                val actions = data as DashboardActions<*>?
                result.getOrThrow()
                // Pairs the item with its actions in argument order; both may be null.
                Pair(item, actions)
            }
            15 -> {
                // state must not be null; if its subtags list is null or empty, the tag in the
                // pair is null.
                val state = data as DashboardScreenUiState
                val selectedTag = arg as String?
                result.getOrThrow()
                // Falls back to the first subtag when none matches the selected one
                val tag = state.subtags?.firstOrNull { it.tags == selectedTag }
                    ?: state.subtags?.firstOrNull()
                Pair(state, tag)
            }
            16 -> {
                val account = arg as Account?
                val environmentPreferences = data as EnvironmentPreferences
                result.getOrThrow()
                // A null account is replaced with NotAuthenticated built from the environment
                // preferences' uuid, so the result is non-null.
                account ?: NotAuthenticated(environmentPreferences.uuid)
            }
            17 -> {
                val enabledFlags = arg as Map<FeatureFlag, Boolean>
                val overriddenFlags = data as Map<FeatureFlag, Boolean>
                result.getOrThrow()
                // Produces one entry per FeatureFlag in declaration order; a flag missing from
                // enabledFlags uses its defaultEnabled, and one missing from overriddenFlags gets
                // null as its override, so a flag enabled in the map and absent from the overrides
                // yields (flag, true, null).
                FeatureFlag.entries.map { flag ->
                    val enabled = enabledFlags[flag] ?: flag.defaultEnabled
                    PreferencesChangePublisher(flag, enabled, overriddenFlags[flag])
                }
            }
            18 -> {
                val aiProfileId = arg as String?
                val selected = data as PaywallProduct?
                result.getOrThrow()
                // True only when both values are present and the selected product has a
                // subscription period.
                aiProfileId != null && selected != null && selected.hasSubscriptionPeriod
            }
            else -> {
                val properties = arg as ApplicationProperties
                val account = data as Account?
                result.getOrThrow()
                // True only when the login button is enabled and the account is an
                // UnauthenticatedAccount; a null account gives false.
                properties.enableLoginButton && account is UnauthenticatedAccount
            }
        }
    }
}
