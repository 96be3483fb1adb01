package app.view.util

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/** The Koin that the application started; the fragments resolve their dependencies from it. */
fun getKoinInstance(): Koin = GlobalContext.get()
