/*
 * Runs about twenty unrelated suspend tasks through one reusable coroutine frame. A constructor
 * stores a kind number and up to two captured values. create copies them into a new frame, invoke
 * builds that frame and starts it, and invokeSuspend switches on kind to run the matching task.
 * Within a task, state holds the resume label. Before each suspending step the label is moved
 * forward, so when the step returns the suspended marker the frame returns it at once, and the
 * later resume re-enters past that step with the step's outcome as result. The tasks track
 * analytics, load identity state, edit preferences, collect or emit flow values, filter share
 * targets and record paywall views.
 */
package app.ui.magic

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import app.domain.entities.CustomEnvironmentItem
import app.domain.entities.Magic
import app.domain.entities.MagicItem
import app.domain.entities.OutputMediaType

import app.media.DashboardActions

import media.Coroutines

import app.data.flow.LibraryLoadSuspend
import app.data.flow.MagicDashboardViewModel

import app.account.DashboardRepositoryImpl
import app.account.PaywallProductRepository
import app.account.Placement
import app.account.UserRepositoryImpl

import app.debug.DebugViewModel

import demographics.DemographicValueParser

import dashboard.MagicCellItem as FeedAction

import flows.ForwardingCollector

import app.ui.dashboard.DashboardStateHolder

import app.dashboard3.DashboardViewModel

import app.identity.GenderParameter

import identitystate.IdentityIdle
import identitystate.IdentityScreenState
import identitystate.IdentityStatus

import java.util.ArrayList

import lists.ListHolder

import mapping.IdentityParameterMapper

import app.analytics.events.CategoriesSegment
import app.analytics.events.CategoryType
import app.analytics.events.Flag as DebugAction
import app.analytics.events.DemographicCategory
import model.DemographicEntry
import app.analytics.events.MagicVideoResultTappedEvent
import paywall.PaywallState as PaywallDetails
import app.analytics.events.PaywallId
import app.analytics.events.PaywallSuccess
import model.PaywallType
import model.UserAccount
import model.UserIdentifiers

import app.paywall4.PaywallLoadedState as NativePaywallLoaded
import app.paywall4.LoadedPaywallState as NoCodePaywallLoaded
import app.paywall4.ErrorState as PaywallScreenError
import app.paywall4.LoadingState as PaywallScreenReady
import app.paywall4.PaywallState as PaywallScreenState
import app.paywall4.PaywallViewModel

import paywall.PaywallState
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import preferences.ClearDailyShotsFiltersEdit
import preferences.ClearNewBannerEdit
import app.preferences.SetCustomEnvironmentUpdate
import preferences.SaveUserIdentifiersEdit

import app.share.ShareItem
import app.share.ShareTargets

import app.feed.FeedActionLambda

// One state machine for several suspend lambdas: [kind] picks the lambda, [state] is the resume label.
class MagicStateMachine : w10.j_2, Function2<Any?, Any?, Any?> {

    /**
     * Starts at 0 for the first entry. It is raised to the next label just before each suspending
     * step, so a resume skips the work already done. A label a kind does not know reaches that
     * kind's IllegalStateException branch. Most kinds use labels 0 and 1, and kind 2 also uses 2.
     */
    @JvmField
    var state: Int = 0

    /**
     * Fixed at construction. It decides both which casts create applies and which branch
     * invokeSuspend runs. Only the third constructor gives 19, and create turns any kind it has no
     * case for into 20.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable because create sets it to the lambda's input for kinds 1, 4, 6, 10, 11 and 12. Kinds
     * 1, 6 and 10 set it to null before their suspending step, so a waiting frame no longer holds
     * that input.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * The captured object the task works on, such as a view model, repository, flow or collector.
     * No code assigns it after construction.
     */
    @JvmField
    val secondArg: Any?

    constructor(firstArg: Any?, secondArg: Any?, completion: u10.a_2<*>?, kind: Int) : super(2, completion) {
        // Used by create for kinds that capture two values up front and ignore the input value.
        this.kind = kind
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Leaves firstArg null. create assigns the lambda input to it right after building the frame.
     */
    constructor(secondArg: Any?, completion: u10.a_2<*>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.secondArg = secondArg
    }

    /**
     * Fixes the kind to 19. The cast to w10.j_2 throws ClassCastException if the given function is
     * not of that type.
     */
    constructor(function: Function2<*, *, *>, item: za.m, completion: u10.a_2<*>?) : super(2, completion) {
        this.kind = 19
        this.firstArg = function as w10.j_2
        this.secondArg = item
    }

    /**
     * Builds a new frame with state 0 from the values this frame captured, so one template frame
     * can start many runs. For example, kind 10 with input C yields a frame whose secondArg is the
     * same ShareTargets and whose firstArg is C. Kind 2 ignores the input and copies both captured
     * values. Any kind outside 0 to 19 becomes a kind 20 paywall frame.
     */
    override fun create(value: Any?, completion: u10.a_2<*>): u10.a_2<Any?> {
        return when (kind) {
            0 -> MagicStateMachine(firstArg as PreviewMagic, secondArg as MagicDetailViewModel, completion, 0)
            1 -> {
                val machine = MagicStateMachine(secondArg as MagicDashboardViewModel, completion, 1)
                machine.firstArg = value
                machine
            }
            2 -> MagicStateMachine(firstArg as CategoriesSegment, secondArg as MagicDashboardViewModel, completion, 2)
            3 -> MagicStateMachine(firstArg as MagicDashboardViewModel, secondArg as FeedAction, completion, 3)
            4 -> {
                val machine = MagicStateMachine(secondArg as v20.i_2<Any?>, completion, 4)
                machine.firstArg = value
                machine
            }
            5 -> MagicStateMachine(firstArg as PaywallProductRepository, secondArg as Placement, completion, 5)
            6 -> {
                val machine = MagicStateMachine(secondArg as UserRepositoryImpl, completion, 6)
                machine.firstArg = value
                machine
            }
            7 -> MagicStateMachine(firstArg as UserRepositoryImpl, secondArg as CustomEnvironmentItem, completion, 7)
            8 -> MagicStateMachine(firstArg as DashboardActions<*>, secondArg as DashboardStateHolder, completion, 8)
            9 -> MagicStateMachine(firstArg as DashboardStateHolder, secondArg as ListHolder, completion, 9)
            10 -> {
                val machine = MagicStateMachine(secondArg as ShareTargets, completion, 10)
                machine.firstArg = value
                machine
            }
            11 -> {
                val machine = MagicStateMachine(secondArg as w20.i_2<Any?>, completion, 11)
                machine.firstArg = value
                machine
            }
            12 -> {
                val machine = MagicStateMachine(secondArg as v20.j_2<Any?>, completion, 12)
                machine.firstArg = value
                machine
            }
            13 -> MagicStateMachine(firstArg as Function2<*, *, *>, secondArg as Magic, completion, 13)
            14 -> MagicStateMachine(firstArg as DashboardViewModel, secondArg as FeedAction, completion, 14)
            15 -> MagicStateMachine(firstArg as xa.w0_2, secondArg as Function0<*>, completion, 15)
            16 -> MagicStateMachine(firstArg as DebugViewModel, secondArg as DebugAction, completion, 16)
            17 -> MagicStateMachine(firstArg as v3.z_2, secondArg as z1.d0_2, completion, 17)
            18 -> MagicStateMachine(firstArg as Function2<*, *, *>, secondArg as za.z_2, completion, 18)
            // Goes back through the third constructor, which is why this case has no kind
            // argument.
            19 -> MagicStateMachine((firstArg as w10.j_2) as Function2<*, *, *>, secondArg as za.m, completion)
            else -> MagicStateMachine(firstArg as PaywallViewModel, secondArg as PaywallScreenState, completion, 20)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 is the completion. Each call builds a fresh frame, so repeated or overlapping
        // invocations never share a resume label, and the frame is started with Unit as its first
        // result.
        return (create(p1, p2 as u10.a_2<Any?>) as MagicStateMachine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Each step compares against this value by identity. Returning it unchanged tells the
        // caller that this frame will be resumed later.
        val suspended = v10.a_2.COROUTINE_SUSPENDED
        return when (kind) {
            0 -> run {
                val vm = secondArg as MagicDetailViewModel
                val dashboard = vm.dashboardRepository
                val action = firstArg as PreviewMagic
                val item: MagicItem?
                when (state) {
                    0 -> {
                        p10.t_2.b(result)
                        val templateId = action.magic.templateId
                        // A magic without a template id skips the remote lookup and never
                        // suspends. The event is still tracked, with media type NONE and an empty
                        // category id.
                        if (templateId == null) {
                            item = null
                        } else {
                            // The label is set before the lookup, so a resume enters branch 1,
                            // where the found item arrives as result.
                            state = 1
                            val found = call { dashboard.findItemByIdRemote(templateId) }
                            if (found === suspended) return suspended
                            item = found as MagicItem?
                        }
                    }
                    1 -> {
                        p10.t_2.b(result)
                        item = result as MagicItem?
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The section lookup runs only when both the item and its itemId are non-null.
                // Otherwise category stays null and an empty category id is sent. The lookup is
                // reached through the DashboardRepositoryImpl type.
                val category = item?.itemId?.let { (dashboard as DashboardRepositoryImpl).findSectionByItemId(it) }
                // Every missing part falls back to a fixed value. For example, a found item with
                // no customPrompt in additionalData is tracked with its own media type and an
                // empty prompt.
                vm.analyticsRepository.trackEvent(
                    MagicVideoResultTappedEvent(
                        action.magic,
                        item?.outputMediaType ?: OutputMediaType.NONE,
                        category?.categoryId ?: "",
                        action.magic.additionalData?.customPrompt ?: "",
                    ),
                )
                Unit
            }
            1 -> run {
                val vm = secondArg as MagicDashboardViewModel
                val screenState = vm.screenState
                when (state) {
                    0 -> {
                        p10.t_2.b(result)
                        // The lambda input is a Pair. Its first part is the enabled flag and its
                        // second part an optional identity id. The casts throw if the parts have
                        // other types.
                        val pair = firstArg as Pair<*, *>
                        val enabled = pair.first as Boolean
                        val identityId = pair.second as String?
                        if (!enabled) {
                            screenState.value = IdentityIdle
                        } else if (identityId == null) {
                            val values = vm.userRepository.settings.value
                            val category = DemographicCategory.GENDER
                            // Reads the "gender" entry from the user settings map. A missing entry
                            // stays null and is handed to the parser as is.
                            val gender = values["gender"] as String?
                            val value = DemographicValueParser.fromValue(gender)
                            val parameter =
                                IdentityParameterMapper.toParameter(DemographicEntry(category, value)) as GenderParameter
                            val identityState =
                                IdentityScreenState(IdentityStatus.NOT_STARTED, null, null, null, parameter)
                            screenState.value = identityState
                        } else {
                            // Cleared before the possible suspension, so the waiting frame does
                            // not keep the Pair alive.
                            firstArg = null
                            state = 1
                            if (call { vm.loadIdentity(identityId) } === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> p10.t_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            2 -> run {
                val item = firstArg as CategoriesSegment
                val vm = secondArg as MagicDashboardViewModel
                val preference = vm.appPreferenceDataStore
                when (state) {
                    0 -> {
                        p10.t_2.b(result)
                        // Only the "new" tag clears the banner. The what's-new load is started
                        // only after that edit has finished, whether or not it suspended.
                        if (item.getTag() == "new") {
                            state = 1
                            if (call { preference.edit(ClearNewBannerEdit(0, null)) } === suspended) return suspended
                            // Launched in the view model's scope and not awaited. The load runs on
                            // its own, and this frame goes on at once to the daily shots check.
                            vm.viewModelScope.launch(block = LibraryLoadSuspend(vm, null, 6))
                        }
                    }
                    // Resumed after the banner edit. It starts the same what's-new load and then falls
                    // through to the daily shots check below, just as the path without suspension
                    // does.
                    1 -> {
                        p10.t_2.b(result)
                        vm.viewModelScope.launch(block = LibraryLoadSuspend(vm, null, 6))
                    }
                    2 -> {
                        p10.t_2.b(result)
                        // Resuming after the filter edit ends the frame directly. Both checks
                        // above already ran before the frame suspended.
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Example: a "new" segment of type DAILY_SHOTS clears the banner, starts the load
                // and then clears the filters, passing through labels 1 and 2. Any other tag with
                // a non-daily type ends with Unit, without any edit and without suspending.
                if (item.toCategoryType() == CategoryType.DAILY_SHOTS) {
                    state = 2
                    if (call { preference.edit(ClearDailyShotsFiltersEdit(0, null)) } === suspended) return suspended
                }
                Unit
            }
            3 -> run {
                when (state) {
                    0 -> {
                        p10.t_2.b(result)
                        val vm = firstArg as MagicDashboardViewModel
                        // The frame itself is passed as the continuation. runCollecting either
                        // finishes directly or returns the marker and later resumes this frame at
                        // label 1. Kinds 14 and 16 follow the same pattern with selectors 8 and
                        // 10.
                        val task = FeedActionLambda(3, vm, secondArg as FeedAction)
                        state = 1
                        if (Coroutines.runCollecting(task, this) === suspended) return suspended
                    }
                    1 -> p10.t_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            4 -> run {
                when (state) {
                    0 -> {
                        p10.t_2.b(result)
                        val flow = secondArg as v20.i_2<Any?>
                        // firstArg is the lambda input, wrapped with selector 15. The frame
                        // finishes once collecting the captured flow into that wrapper returns.
                        val collector = ForwardingCollector(firstArg as u20.v_2<Any?>, 15)
                        state = 1
                        if (call { flow.collect(collector) } === suspended) return suspended
                    }
                    1 -> p10.t_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            5 -> run {
                val value: Any?
                when (state) {
                    0 -> {
                        p10.t_2.b(result)
                        val repo = firstArg as PaywallProductRepository
                        // Of all the kinds, only this one returns neither Unit nor a pass-through
                        // result. The repository's answer is turned into this frame's return value
                        // below.
                        state = 1
                        // Without suspension, the repository's result comes back at once and is
                        // wrapped at the end.
                        value = call { repo.runAndTrack(secondArg as Placement) }
                        if (value === suspended) return suspended
                    }
                    1 -> {
                        p10.t_2.b(result)
                        // After resuming, the same result arrives as this frame's result, so both
                        // paths wrap it once.
                        value = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Both the direct and the resumed path build the final value the same way, so
                // callers see one shape whether or not the call suspended.
                p10.r_2<Any?>(value)
            }
            6 -> run {
                val userRepo = secondArg as UserRepositoryImpl
                when (state) {
                    0 -> {
                        p10.t_2.b(result)
                        val account = firstArg as UserAccount?
                        userRepo.userCache.update(account)
                        val prefs = userRepo.dataStore
                        val identifiers = UserIdentifiers(account?.primaryId, account?.secondaryId)
                        firstArg = null
                        state = 1
                        if (call { prefs.edit(SaveUserIdentifiersEdit(identifiers, null)) } === suspended) return suspended
                    }
                    1 -> p10.t_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            7 -> run {
                when (state) {
                    0 -> {
                        p10.t_2.b(result)
                        // A single preference edit. The frame ends with Unit once the edit
                        // finishes, either directly or after a resume at label 1.
                        val prefs = (firstArg as UserRepositoryImpl).dataStore
                        val item = secondArg as CustomEnvironmentItem
                        state = 1
                        if (call { prefs.edit(SetCustomEnvironmentUpdate(item)) } === suspended) return suspended
                    }
                    1 -> p10.t_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            8 -> run {
                when (state) {
                    0 -> {
                        p10.t_2.b(result)
                        // The cast throws if the one-off content is anything other than Unit or null. A
                        // null result skips dispatchNext.
                        if (((firstArg as DashboardActions<*>).getContentIfNotHandled() as Unit?) != null) {
                            val keepDefaultValue = secondArg as DashboardStateHolder
                            state = 1
                            if (keepDefaultValue.dispatchNext(this) === suspended) return suspended
                        }
                    }
                    1 -> p10.t_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            9 -> run {
                when (state) {
                    0 -> {
                        p10.t_2.b(result)
                        // firstArg and secondArg are both set by create here, and only the state
                        // holder is used before the list clear.
                        val keepDefaultValue = firstArg as DashboardStateHolder
                        state = 1
                        // The list is cleared only after dispatchNext completes, on both the
                        // direct and the resumed path. If dispatchNext throws on the direct path,
                        // the clear is not reached.
                        if (keepDefaultValue.dispatchNext(this) === suspended) return suspended
                    }
                    1 -> p10.t_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (secondArg as ListHolder).clear()
                Unit
            }
            10 -> run {
                val share = secondArg as ShareTargets
                when (state) {
                    0 -> {
                        p10.t_2.b(result)
                        val collector = firstArg as v20.j_2<Any?>
                        // The default target always comes first, followed by the installed targets
                        // in their original order. For example, with targets [A installed, B
                        // missing] the list is [default, A].
                        val list = ArrayList<Any?>()
                        list.add(share.defaultTarget)
                        for (item in share.targets as ArrayList<ShareItem>) {
                            val ctx = share.context
                            // Only apps that are installed are offered as targets.
                            try {
                                // For a package that is not installed,
                                // PackageManager.getPackageInfo throws NameNotFoundException. Any
                                // exception thrown here drops that target and moves on to the
                                // next.
                                ctx.packageManager.getPackageInfo(item.packageName, 0)
                            } catch (e: Exception) {
                                continue
                            }
                            list.add(item)
                        }
                        // The input collector is released before the possibly suspending emit. The
                        // list to send is already held in a local.
                        firstArg = null
                        state = 1
                        if (call { collector.emit(list) } === suspended) return suspended
                    }
                    1 -> p10.t_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            11 -> run {
                when (state) {
                    0 -> {
                        p10.t_2.b(result)
                        val collector = firstArg as v20.j_2<Any?>
                        // The roles here are the reverse of kind 12: the lambda input is the
                        // collector, and the captured value is the flow handed to it.
                        val flow = secondArg as w20.i_2<Any?>
                        state = 1
                        if (flow.j(collector, this) === suspended) return suspended
                    }
                    1 -> p10.t_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            12 -> run {
                when (state) {
                    0 -> {
                        p10.t_2.b(result)
                        // The lambda input is the value to send, and the captured object is the
                        // collector it is emitted to.
                        val value = firstArg
                        val collector = secondArg as v20.j_2<Any?>
                        state = 1
                        if (call { collector.emit(value) } === suspended) return suspended
                    }
                    1 -> p10.t_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            13 -> run {
                when (state) {
                    0 -> {
                        p10.t_2.b(result)
                        val function = firstArg as Function2<Any?, Any?, Any?>
                        // The magic's blurHash is handed to the captured function with this frame
                        // as continuation. Whatever the function returns, the marker included,
                        // becomes this frame's return. After a resume, result is returned
                        // unchanged. Kinds 18 and 19 pass their captured value through in the same
                        // way.
                        val hd = (secondArg as Magic).blurHash
                        state = 1
                        function.invoke(hd, this)
                    }
                    1 -> {
                        p10.t_2.b(result)
                        result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            14 -> run {
                when (state) {
                    0 -> {
                        p10.t_2.b(result)
                        val k = firstArg as DashboardViewModel
                        val task = FeedActionLambda(8, k, secondArg as FeedAction)
                        state = 1
                        if (Coroutines.runCollecting(task, this) === suspended) return suspended
                    }
                    1 -> p10.t_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            15 -> run {
                val function = secondArg as Function0<*>
                // The callback runs once the refresh is done, also when it fails, but not while suspended.
                when (state) {
                    0 -> {
                        p10.t_2.b(result)
                        try {
                            val tracker = firstArg as xa.w0_2
                            state = 1
                            if (tracker.e(this) === suspended) return suspended
                        } catch (t: Throwable) {
                            function()
                            // The callback runs before the failure is rethrown, so the error still
                            // reaches the caller after the cleanup.
                            throw t
                        }
                    }
                    1 -> {
                        try {
                            p10.t_2.b(result)
                        } catch (t: Throwable) {
                            function()
                            throw t
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // On success the callback runs exactly once, whether the wait finished directly or
                // after a resume.
                function()
                Unit
            }
            16 -> run {
                when (state) {
                    0 -> {
                        p10.t_2.b(result)
                        val debug = firstArg as DebugViewModel
                        val task = FeedActionLambda(10, debug, secondArg as DebugAction)
                        state = 1
                        if (Coroutines.runCollecting(task, this) === suspended) return suspended
                    }
                    1 -> p10.t_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            17 -> run {
                when (state) {
                    0 -> {
                        p10.t_2.b(result)
                        val scope = firstArg as v3.z_2
                        // The frame ends with Unit once this call returns a value other than the
                        // marker, or once the frame resumes at label 1.
                        val block = l2.c_2(secondArg as z1.d0_2, null, 6)
                        state = 1
                        if (p1.j3_2.g(scope, block, this) === suspended) return suspended
                    }
                    1 -> p10.t_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            18 -> run {
                when (state) {
                    0 -> {
                        p10.t_2.b(result)
                        val function = firstArg as Function2<Any?, Any?, Any?>
                        state = 1
                        function.invoke(secondArg as za.z_2, this)
                    }
                    1 -> {
                        p10.t_2.b(result)
                        result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            19 -> run {
                when (state) {
                    0 -> {
                        p10.t_2.b(result)
                        val function = firstArg as Function2<Any?, Any?, Any?>
                        state = 1
                        function.invoke(secondArg as za.m, this)
                    }
                    1 -> {
                        p10.t_2.b(result)
                        result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> run {
                val paywall = secondArg as PaywallScreenState
                val vm = firstArg as PaywallViewModel
                when (state) {
                    0 -> {
                        p10.t_2.b(result)
                        val tracking = vm.onPaywallOpeningInteractor
                        // The coins count is read as a Number and narrowed to Int. The cast throws
                        // if the stored value is not a Number.
                        val attempt = (vm.coinsCount.value as Number).toInt()
                        val trigger = vm.trigger
                        // Each screen state maps to what is tracked. Loading gives a "loading"
                        // details value, an error gives an "error" details value, a native paywall
                        // gives its id and name, and a no-code paywall gives PaywallId.NONE with
                        // its name.
                        val paywallState: PaywallState = when (paywall) {
                            is PaywallScreenReady -> PaywallDetails("loading", null, null)
                            is PaywallScreenError -> PaywallDetails("error", null, null)
                            is NativePaywallLoaded -> PaywallSuccess(paywall.getPaywallId(), paywall.getName())
                            is NoCodePaywallLoaded -> PaywallSuccess(PaywallId.NONE, paywall.paywall.name)
                            else -> throw p10.o_2(0)
                        }
                        // Only no-code paywalls count as NO_CODE. Loading, error and native states
                        // are all tracked as NATIVE.
                        val type = if (paywall is NoCodePaywallLoaded) {
                            PaywallType.NO_CODE
                        } else if (paywall is PaywallScreenReady || paywall is PaywallScreenError || paywall is NativePaywallLoaded) {
                            PaywallType.NATIVE
                        } else {
                            // A screen state outside these four throws before tracking starts, so
                            // nothing is recorded for it.
                            throw p10.o_2(0)
                        }
                        state = 1
                        // The label is already 1, so a resume after tracking falls straight
                        // through to Unit.
                        if (call { tracking.trackPaywallShown(attempt, trigger, paywallState, type) } === suspended) {
                            return suspended
                        }
                    }
                    1 -> p10.t_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
        }
    }
}

/** One suspending call as a step of this state machine: its result, or the suspended marker until it resumes this frame. */
private fun MagicStateMachine.call(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)
