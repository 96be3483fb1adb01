// Stand-in: a store built by injection from the application context and its one dependency, under the made-up
// names app.util4.ContextStore and StoreDependency.
package app.util4

import android.content.Context

interface StoreDependency

class ContextStore(@JvmField val context: Context, @JvmField val dependency: StoreDependency)
