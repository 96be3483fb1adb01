// Stand-in: a small task step that the shrinker merged under the made-up name q9.Binding; kind tells which one.
// Kind 1: the app set id client's fallback (source = its AppDataStore of kind 5): when Play services can't answer
// (an ApiException), the id comes from the app's own shared store (the client's holder). Other kinds only carry
// their source (an injection binding whose source is a ContextHolder).
package q9

import app.settings3.AppDataStore
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class Binding(@JvmField val source: Any?, @JvmField val kind: Int) : Continuation<AppSetIdInfo, Task<AppSetIdInfo>> {
    override fun then(task: Task<AppSetIdInfo>): Task<AppSetIdInfo> {
        check(kind == 1) { "Binding kind $kind is no task step" }
        if (task.isSuccessful || task.exception !is ApiException) return task
        return ((source as AppDataStore).holder as AppDataStore).appSetIdInfo
    }
}
