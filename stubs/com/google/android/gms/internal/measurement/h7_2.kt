// Stand-in: a holder of the measurement SDK's flags under the short name app.config.ConfigHelper uses: y hands out its
// flag class (j7_2).
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

object h7_2 {
    @JvmField val y: Supplier<j7_2> = Supplier { j7_2 }
}
