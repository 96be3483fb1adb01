// Stand-in: the app-wide CoroutineScope that the module registers, under the made-up name that the decompiled
// definitions resolve it by.
package concurrency

typealias ApplicationScope = kotlinx.coroutines.CoroutineScope
