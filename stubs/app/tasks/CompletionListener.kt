// Stand-in: Play services' OnCompleteListener for a task of any result, under the made-up name app.tasks.CompletionListener.
package app.tasks

import com.google.android.gms.tasks.Task

interface CompletionListener {
    fun onComplete(task: Task<*>)
}
