package app.coroutines

import kotlin.coroutines.CoroutineContext

/** The key under which an element is kept in a coroutine context; [kind] tells the keys made from this class apart. */
class FineTuneStatusParser(val kind: Int) : CoroutineContext.Key<CoroutineContext.Element>
