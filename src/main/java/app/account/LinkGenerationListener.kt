/*
 * Resumes a waiting coroutine with the generated AppsFlyer link, or with an Exception carrying the
 * error text.
 */
package app.account

import com.appsflyer.share.LinkGenerator

class LinkGenerationListener(
    val continuation: s20.l<String>
) : LinkGenerator.ResponseListener {
    override fun onResponse(link: String) {
        continuation.resumeWith(Result.success(link))
    }

    override fun onResponseError(s: String?) {
        continuation.resumeWith(Result.failure(Exception(s)))
    }
}
