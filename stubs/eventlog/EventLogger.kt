// Stand-in: the crash reporter's step run once the app settings arrive (a Play services SuccessContinuation), under
// the made-up name eventlog.EventLogger.
package eventlog

import com.google.android.gms.tasks.SuccessContinuation

interface EventLogger : SuccessContinuation<Any?, Any?>
