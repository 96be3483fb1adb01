// Helper for the Compose stand-ins: hands a composable lambda object on as the function type a stand-in calls it by.
// Compose's ComposableLambdaImpl implements every FunctionN, but Kotlin's `as` to a function type checks the arity by
// the first FunctionN it finds (two), so a cast to a composable type with parameters fails; this cast checks no arity.
package composehelp

@Suppress("UNCHECKED_CAST")
fun <T> Any.uncheckedCast(): T = this as T
