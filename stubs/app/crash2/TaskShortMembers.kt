// Stands in for the short member name of Play services' Task that app/crash2/MultiModeHandler.kt calls (p: whether
// it succeeded), in the package of its caller.
package app.crash2

import com.google.android.gms.tasks.Task

internal fun Task<*>.p(): Boolean = isSuccessful
