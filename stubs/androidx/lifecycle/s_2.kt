// Stand-in: the collectLatest action of BackgroundTaskCoroutine's case 7, under the short name s_2: kind 4 (and
// others) fetches the current user again on each change of the remote config or the user.
package androidx.lifecycle

import app.account.UserRepository

class s_2(private val owner: Any?, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        (owner as UserRepository).fetchCurrentUser()
    }
}
