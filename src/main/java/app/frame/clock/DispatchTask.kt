/*
 * Runs one of several unrelated background jobs, chosen by taskId. The jobs include invalidating
 * Compose host views, flushing or persisting queued events, and reading purchases and
 * subscriptions for logging. Others warm up background dispatchers or run one-time setup. Most
 * risky branches first check CrashGuard for their owning class and pass any Throwable to it
 * instead of letting it escape run.
 */
package app.frame.clock

import android.os.Build
import android.util.Log
import appevents.EventFlushReason
import appevents.EventQueue
import appevents.EventStore
import billing.BillingHelper
import billing.PurchaseLogger
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
import crashguard.CrashGuard
import dispatch.BackgroundDispatchers
import logging.LogUtils
import org.webrtc.EglBase10Impl
import org.webrtc.EglBase14Impl
import sdk.SdkContext
import startup.SetupGate
import storage.SharedStore
import java.util.ArrayList

/**
 * Ids 0 to 10 have their own branch, and any other id, negative ones included, falls to the
 * one-time setup branch.
 */
class DispatchTask(val taskId: Int) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                val views = ComposeHostView.instances
                // The lock on the instances collection is held for the whole loop over its backing
                // content array, indexed up to size.
                synchronized(views) {
                    // Below API 30 each view's cached flag is refreshed and only views whose value
                    // changed are invalidated, e.g. false becoming true. From API 30 every root is
                    // invalidated unconditionally.
                    if (Build.VERSION.SDK_INT < 30) {
                        // Refresh the layout-bounds flag and invalidate views whose flag changed
                        val content = views.content
                        for (i in 0 until views.size) {
                            val view = content[i] as ComposeHostView
                            val showLayoutBounds = view.showLayoutBounds
                            view.showLayoutBounds = LayoutBoundsSetting.isShowing()
                            if (showLayoutBounds != view.showLayoutBounds) {
                                ComposeHostView.invalidateLayoutNodes(view.root)
                            }
                        }
                    } else {
                        val content = views.content
                        for (i in 0 until views.size) {
                            ComposeHostView.invalidateLayoutNodes((content[i] as ComposeHostView).root)
                        }
                    }
                }
            }
            1 -> EventQueue.flush(EventFlushReason.EAGER_FLUSHING_EVENT)
            2 -> {
                if (!CrashGuard.isCrashing(EventQueue::class.java)) {
                    try {
                        // If persist throws, the replacement on the next line is skipped, so the
                        // same pending events remain queued.
                        EventStore.persist(EventQueue.pendingEvents)
                        EventQueue.pendingEvents = SharedStore(11)
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(e, EventQueue::class.java)
                    }
                }
            }
            3 -> EglBase10Impl.EglConnection.a()
            4 -> EglBase14Impl.EglConnection.b()
            5 -> {
                val applicationContext = SdkContext.getApplicationContext()

                val inAppPurchases: ArrayList<String> =
                    BillingHelper.queryInAppPurchases(applicationContext, PurchaseLogger.billingService)

                // Nullable because the history fallback below can leave it null.
                var purchasesList: ArrayList<String>? = inAppPurchases

                // Fall back to the purchase history when no in-app purchases are found
                if (inAppPurchases.isEmpty()) {
                    val billingService = PurchaseLogger.billingService
                    // Stays null when CrashGuard reports BillingHelper as crashing or when the
                    // lookup throws. In both cases logPurchases then receives null rather than an
                    // empty list.
                    var historyList: ArrayList<String>? = null
                    if (!CrashGuard.isCrashing(BillingHelper::class.java)) {
                        try {
                            val emptyList = ArrayList<String>()
                            historyList = if (billingService != null) {
                                val serviceClass = BillingHelper.findClass(
                                    applicationContext,
                                    "com.android.vending.billing.IInAppBillingService"
                                )
                                // History is queried only when the billing service interface class
                                // can be found and declares getPurchaseHistory. Otherwise the
                                // result is an empty list.
                                if (serviceClass != null && BillingHelper.findMethod(serviceClass, "getPurchaseHistory") != null) {
                                    BillingHelper.filterPurchases(
                                        BillingHelper.queryPurchaseHistory(applicationContext, billingService)
                                    )
                                } else {
                                    emptyList
                                }
                            } else {
                                emptyList
                            }
                        } catch (e: Throwable) {
                            CrashGuard.handleThrowable(e, BillingHelper::class.java)
                        }
                    }
                    purchasesList = historyList
                }

                PurchaseLogger.logPurchases(applicationContext, purchasesList, false)
            }
            6 -> {
                val applicationContext = SdkContext.getApplicationContext()

                val purchasesList: ArrayList<String> =
                    BillingHelper.queryInAppPurchases(applicationContext, PurchaseLogger.billingService)
                // In-app purchases are logged with false whether or not the list is empty.
                // Subscriptions are then queried with the "subs" type and logged separately with
                // true.
                PurchaseLogger.logPurchases(applicationContext, purchasesList, false)

                val billingService = PurchaseLogger.billingService
                var subscriptionsList: ArrayList<String>? = null
                if (!CrashGuard.isCrashing(BillingHelper::class.java)) {
                    try {
                        subscriptionsList = BillingHelper.filterPurchases(
                            BillingHelper.queryPurchases(applicationContext, billingService, "subs")
                        )
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(e, BillingHelper::class.java)
                    }
                }
                PurchaseLogger.logPurchases(applicationContext, subscriptionsList, true)
            }
            7 -> {
                // Warm up the dispatchers; on failure clear the prewarm flag
                try {
                    // Each launch runs an empty block. If any launch throws, the remaining
                    // launches are skipped.
                    BackgroundDispatchers.launchOnIo { }
                    BackgroundDispatchers.launchOnDefault { }
                    BackgroundDispatchers.launchOnSerial { }
                } catch (e: Throwable) {
                    // The prewarmed flag is cleared under the dispatchers' own lock, and the error
                    // is then logged with a prefix.
                    synchronized(BackgroundDispatchers.lock) {
                        BackgroundDispatchers.prewarmed = false
                    }

                    LogUtils.appendAndLog(e, StringBuilder("OneSignalDispatchers.prewarm failed: "), e)
                }
            }
            8 -> {

            }
            9 -> {
                Log.d("Camera2CapturePipeline", "enableExternalFlashAeMode disabled")
            }
            10 -> AlarmManagerSchedulerBroadcastReceiver.a
            else -> {
                if (!CrashGuard.isCrashing(SetupGate::class.java)) {
                    try {
                        val initialized = SetupGate.initialized
                        // The flag is set before initialize is called, so if initialize throws,
                        // later runs of this branch will not call it again.
                        if (!initialized.get()) {
                            initialized.set(true)
                            SetupGate.initializer.initialize()
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(e, SetupGate::class.java)
                    }
                }
            }
        }
    }
}
