// Stands in for the runtime's ComposableLambdaImpl restart helpers (the body its updateScope hands a recomposition: invoke
// again with the changed flags updated and the force bit set), which decompiled code calls statically by their short
// names (ComposableLambdaImpl.c ... r, written composehelp.LambdaRestarts.* by stubs/aliases-compose.txt).
package composehelp

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags

object LambdaRestarts {
    private fun f(changed: Int) = updateChangedFlags(changed) or 1

    @JvmStatic fun l(impl: Any, p1: Any?, p2: Any?, changed: Int, c: Composer, unused: Any?) =
        (impl as ComposableLambdaImpl).invoke(p1, p2, c, f(changed))
    @JvmStatic fun j(impl: Any, p1: Any?, p2: Any?, p3: Any?, changed: Int, c: Composer, unused: Any?) =
        (impl as ComposableLambdaImpl).invoke(p1, p2, p3, c, f(changed))
    @JvmStatic fun n(impl: Any, p1: Any?, p2: Any?, p3: Any?, p4: Any?, changed: Int, c: Composer, unused: Any?) =
        (impl as ComposableLambdaImpl).invoke(p1, p2, p3, p4, c, f(changed))
    @JvmStatic fun g(impl: Any, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, changed: Int, c: Composer,
                     unused: Any?) = (impl as ComposableLambdaImpl).invoke(p1, p2, p3, p4, p5, c, f(changed))
    @JvmStatic fun c(impl: Any, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, changed: Int,
                     c: Composer, unused: Any?) = (impl as ComposableLambdaImpl).invoke(p1, p2, p3, p4, p5, p6, c, f(changed))
    @JvmStatic fun q(impl: Any, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, changed: Int,
                     c: Composer, unused: Any?) = (impl as ComposableLambdaImpl).invoke(p1, p2, p3, p4, p5, p6, p7, c, f(changed))
    @JvmStatic fun h(impl: Any, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?,
                     changed: Int, c: Composer, unused: Any?) = (impl as ComposableLambdaImpl).invoke(p1, p2, p3, p4, p5, p6, p7, p8, c, f(changed))
    @JvmStatic fun r(impl: Any, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?,
                     p9: Any?, p10: Any?, p11: Any?, changed: Int, changed1: Int, c: Composer, unused: Any?) =
        (impl as ComposableLambdaImpl).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, c, f(changed), updateChangedFlags(changed1))
    @JvmStatic fun d(impl: Any, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?,
                     p9: Any?, p10: Any?, p11: Any?, p12: Any?, p13: Any?, p14: Any?, p15: Any?, changed: Int, changed1: Int,
                     c: Composer, unused: Any?) =
        (impl as ComposableLambdaImpl).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, c, f(changed), updateChangedFlags(changed1))
}
