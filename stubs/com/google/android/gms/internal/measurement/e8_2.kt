// Stand-in: a holder of the measurement SDK's flags under the short name app.config.ConfigHelper uses: y hands out its
// flag class (g8_2).
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

object e8_2 {
    @JvmField val y: Supplier<g8_2> = Supplier { g8_2 }
}
