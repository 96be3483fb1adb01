/*
 * Runs six suspend bodies behind one Function2, picked by caseIndex. Case 0 identifies the user to
 * Amplitude and AppsFlyer and drains the repository's queued analytics. Case 1 stores the user's
 * uuid, case 2 leaves a web view after an active subscription, case 3 waits on a block started on
 * a scope's interceptor, and case 4 tests whether every question is answered. Any other index sets
 * a flag unless the trigger is NONE. invoke goes through create to make a fresh instance and then
 * runs invokeSuspend on it; create decides whether the call's first argument becomes label.
 */
package app.account

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.data.impl.AnalyticsRepositoryImpl
import app.chat.components.AppBuildKt
import com.amplitude.core.Amplitude
import com.amplitude.core.events.Identify
import com.amplitude.core.events.IdentifyOperation
import com.appsflyer.AppsFlyerLib
import app.analytics.events.Account
import app.analytics.events.AnalyticsEvent
import app.analytics.events.BaseAccount
import app.analytics.events.EnvironmentPreferences
import app.analytics.events.KeyValue
import app.analytics.events.TriggerType
import app.model.Question
import app.analytics.events2.AnalyticsEvent as AnalyticsEvent2
import app.chat.share.SuspendTaskLambda
import app.sheet.DeferredBlockLambda
import wg.WebViewFragment
import app.navigation2.Navigator
import app.paywall4.StateUtils
import kotlin.coroutines.ContinuationInterceptor

/**
 * Several suspend lambda bodies sharing one class; [caseIndex] selects the body that runs.
 */
class SessionSuspendLambda(
    var label: Any?,
    val owner: Any?,
    completion: u10.a_2<Any?>?,
    val caseIndex: Int,
) : w10.j_2(2, completion),
    Function2<Any?, Any?, Any?> {

    constructor(owner: Any?, completion: u10.a_2<Any?>?, caseIndex: Int) :
        this(null, owner, completion, caseIndex)

    /**
     * Label starts null here; create fills it with the call's first argument, which case 3 reads
     * as the scope.
     */
    constructor(function: Function2<*, *, *>, completion: u10.a_2<Any?>?) :
        this(null, function, completion, 3)

    override fun create(value: Any?, completion: u10.a_2<*>): u10.a_2<Unit> {
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as u10.a_2<Any?>
        // Cases 1, 3 and 4 take value as the new label, while 0, 2 and 5 keep the current one; any
        // index outside 0 to 4 becomes 5. For example, create(scope, c) on a case-3 instance
        // yields one whose label is scope.
        return when (caseIndex) {
            0 -> SessionSuspendLambda(label, owner, continuation, 0)
            1 -> SessionSuspendLambda(value, owner, continuation, 1)
            2 -> SessionSuspendLambda(label, owner, continuation, 2)
            3 -> SessionSuspendLambda(value, owner, continuation, 3)
            4 -> SessionSuspendLambda(value, owner, continuation, 4)
            else -> SessionSuspendLambda(label, owner, continuation, 5)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 must be a completion object, or the cast throws.
        return (create(p1, p2 as u10.a_2<*>) as SessionSuspendLambda).invokeSuspend(Unit)
    }

    /**
     * result is never read; each branch ends with a return.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Case 0 expects the repository as label and the user's preferences as owner.
                val repository = label as AnalyticsRepositoryImpl
                val scope = repository.coroutineScope
                val preferences = owner as EnvironmentPreferences
                val userId = preferences.uuid
                val groupId = preferences.groupId

                repository.amplitude.n.c(userId)

                val identify = Identify().apply {
                    a(IdentifyOperation.SET, "Debug_Mode", AppBuildKt.isDebug())
                    a(IdentifyOperation.SET, "Group_Id", groupId)
                }

                Amplitude.l(repository.amplitude, identify)

                // Each of the three launches gets the same identify object.
                s20.h0_2.t(scope, null, null, IdentifySyncLambda(repository, identify, null, 0), 3)
                s20.h0_2.t(scope, null, null, SuspendTaskLambda(repository, identify, null, 14), 3)
                s20.h0_2.t(scope, null, null, IdentifySyncLambda(repository, identify, null, 1), 3)

                val appsFlyer = AppsFlyerLib.getInstance()
                appsFlyer.setCustomerIdAndLogSession(userId, repository.context)

                val adjustInstance = rn.c_2.a().a
                val debugModeString = AppBuildKt.isDebug().toString()
                // The debug flag is sent as the text "true" or "false".
                adjustInstance.o.a.a(com.appsflyer.internal.g_2(adjustInstance, "Debug_Mode", debugModeString, 9))
                adjustInstance.o.a.a(bp.w_2(23, adjustInstance, userId))

                // Flush everything queued before the user was identified, once.
                if (repository.identityReady.compareAndSet(false, true)) {
                    // compareAndSet lets only the first run drain. The queues are emptied in this
                    // order: base events, other events, then key values. Each loop ends when poll
                    // returns null, and readySignal.Q(Unit) is called only after all three.
                    while (true) {
                        val eventBase = repository.pendingEvents.poll() as AnalyticsEvent? ?: break
                        repository.trackEvent(eventBase)
                    }
                    while (true) {
                        val genericEvent = repository.pendingOtherEvents.poll() as AnalyticsEvent2? ?: break
                        repository.trackOtherEvent(genericEvent)
                    }
                    while (true) {
                        val event = repository.pendingKeyValues.poll() as KeyValue? ?: break
                        repository.trackKeyValue(event)
                    }
                    repository.readySignal.Q(Unit)
                }
                return Unit
            }

            1 -> {
                val preferences = label as EnvironmentPreferences
                (owner as UserIdentityProvider).currentUserId = preferences.uuid
                return Unit
            }

            2 -> {
                val fragment = label as WebViewFragment
                // A null or inactive account, or one that is not a BaseAccount, leaves the screen
                // as it is.
                val account = (owner as State<*>).value as Account?
                if (account is BaseAccount && account.isActive()) {
                    val bundle = Bundle().apply {
                        putBoolean("web_subscription_result", true)
                    }
                    androidx.fragment.app.t0_2.F(fragment, "web_subscription_result", bundle)
                    // Back navigation comes after the web_subscription_result=true bundle is set
                    // under the same key.
                    val navController = fragment.navigator() as Navigator
                    navController.back()
                }
                return Unit
            }

            3 -> {
                // Starts the block undispatched on the scope's interceptor, then blocks until it has completed.
                val scope = label as s20.e0_2
                // Throws NullPointerException if the scope's context has no
                // ContinuationInterceptor.
                val dispatcher = scope.coroutineContext[ContinuationInterceptor]!!
                val deferred = s20.h0_2.a()
                s20.h0_2.s(s20.h1_2.x, dispatcher, s20.f0.UNDISPATCHED, SuspendTaskLambda(deferred, owner as Function2<*, *, *>, null))
                // While deferred.O() is false, an InterruptedException retries the wait; once it
                // is true, deferred.F() is returned.
                while (!deferred.O()) {
                    try {
                        return s20.h0_2.u(dispatcher, DeferredBlockLambda(deferred, null, 20))
                    } catch (e: InterruptedException) {
                        continue
                    }
                }
                return deferred.F()
            }

            4 -> {
                val availableQuestions = label as List<*>
                @Suppress("UNCHECKED_CAST")
                val answeredQuestionIds = owner as LinkedHashSet<Any?>
                // Example: ids {a, b} with answered {a, b, c} gives true, and with {a} gives
                // false; an empty question list gives true. Elements that are not Question throw
                // ClassCastException.
                return availableQuestions.all { answeredQuestionIds.contains((it as Question).id) }
            }

            else -> {
                // A null label also differs from NONE, so it sets the flag too.
                if ((label as TriggerType?) != TriggerType.NONE) {
                    @Suppress("UNCHECKED_CAST")
                    StateUtils.setFlag(owner as MutableState<Boolean>, true)
                }
                return Unit
            }
        }
    }
}
