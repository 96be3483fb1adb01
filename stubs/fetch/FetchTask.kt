// Stands in for a value fetch that completes a ResultCompleter on the main thread (CameraX's LiveData fetch) under the
// made-up name fetch.FetchTask.
package fetch

class FetchTask(@JvmField val source: Any?)
