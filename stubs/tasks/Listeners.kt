// Stands in for Play services' task listeners under the made-up names tasks.ValueListener (OnSuccessListener) and
// CompletionListener (OnCompleteListener).
package tasks

import com.google.android.gms.tasks.Task

interface ValueListener {
    fun dispatchMessage(event: Any?)
}

interface CompletionListener {
    fun onComplete(task: Task<*>)
}
