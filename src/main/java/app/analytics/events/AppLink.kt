/*
 * Holds a deep link value with five optional parameters and derives flags and a query string from
 * them by exact string comparisons, all computed once at construction in the class body.
 */
package app.analytics.events

data class AppLink(
    val deeplinkValue: String?,
    val param1: String?,
    val param2: String?,
    val param3: String?,
    val param4: String?,
    val param5: String?,
) {
    /**
     * Two deeplink values count as referral, but only referrer_id also yields a referrerId.
     */
    val isReferralLink = deeplinkValue == "invite_contact" ||
            deeplinkValue == "referrer_id"
    /**
     * A blank param1 gives null, e.g. " " with referrer_id.
     */
    val referrerId: String? = if (param1 != null && deeplinkValue == "referrer_id") {
        param1.takeIf { it.isNotBlank() }
    } else null
    val isGroupInvite = param5 == "group_processing_invite_link"
    val isCustomOnboarding = deeplinkValue == "custom_onboarding"
    val isPromptEditor = deeplinkValue == "prompt_editor"
    /**
     * Null parts are appended as "null", e.g. "prompt_editor?param1=null&param2=null&…".
     */
    val queryString = with(StringBuilder()) {
        append(deeplinkValue)
        append("?param1=")
        append(param1)
        append("&param2=")
        append(param2)
        append("&param3=")
        append(param3)
        append("&param4=")
        append(param4)
        append("&param5=")
        append(param5)
        toString()
    }
    val isFunnelfox = param2 == "funnelfox"
}
