/*
 * Queues a login operation for the current identity when a session callback asks for one. start()
 * must run first, because it subscribes this object to the session service. enqueueLogin then
 * reads ids from the identity and config stores, builds a LoginUserOperation and hands it to
 * OperationQueueing with the operation repo. The tick and stop callbacks do nothing.
 */
package app.user

import application.AppService
import com.onesignal.core.internal.application.impl.a_2
import config.ConfigModelStore
import identity.IdentityModelStore
import ids.LocalIds
import operationqueue.OperationQueueing
import operations.OperationRepo
import session.SessionLifecycleHandler
import session.SessionService
import sessionimpl.SessionServiceImpl
import startup.StartableService
import useroperations.LoginUserOperation

class UserLoginStarter(
    val applicationService: AppService,
    val sessionService: SessionService,
    val operationRepo: OperationRepo,
    val configModelStore: ConfigModelStore,
    val identityModelStore: IdentityModelStore,
) : StartableService, SessionLifecycleHandler {

    override fun start() {
        (sessionService as SessionServiceImpl).subscribe(this)
    }

    override fun enqueueLogin() {
        // An identity whose onesignalId LocalIds reports as local gets no login operation, even
        // when the check below would pass.
        if (LocalIds.isLocalId(identityModelStore.model.onesignalId)) return

        if ((applicationService as a_2).e()) {
            val operation =
                LoginUserOperation(
                    configModelStore.model.appId,
                    identityModelStore.model.onesignalId,
                    identityModelStore.model.externalId,
                )

            OperationQueueing.enqueue(operationRepo, operation)
        }
    }

    override fun onTick(elapsed: Long) {}

    override fun onStop() {}
}
