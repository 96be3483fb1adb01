// Stand-in: a holder of the measurement SDK's flags under the short name app.config.ConfigHelper uses: y hands out its
// flag class (q9_2).
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

object o9_2 {
    @JvmField val y: Supplier<q9_2> = Supplier { q9_2 }
}
