package app.ui

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the user holds an active membership: [status] becomes [ActiveMembershipStatus] once one is seen. */
class MembershipChecker {
    val status = MutableStateFlow<Any?>(null)
}

/** The status of a user with an active membership. */
object ActiveMembershipStatus
