// Stand-in: material3's SheetState under the made-up name app.jobs.CoroutineJob, as the identity sheet's completion
// handler (DispatchLambda cases 2 and 5) reads it after hiding the sheet (isCancelled: stubs/app/layout/DispatchNames.kt).
package app.jobs

typealias CoroutineJob = androidx.compose.material3.SheetState
