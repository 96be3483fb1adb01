// Stand-in: Navigation's destination-DSL builders and argument types under the short names the recovered graph code
// uses: h_2 is NavArgumentBuilder, n0_2 NavOptionsBuilder, u0_2 the NavType constants (their short member names are
// in stubs/app/navigation2/NavBuilderMembers.kt, beside the code that calls them).
package app.model

import androidx.navigation.NavType

typealias h_2 = androidx.navigation.NavArgumentBuilder

typealias n0_2 = androidx.navigation.NavOptionsBuilder

object u0_2 {
    @JvmField val b: NavType<Int> = NavType.IntType
    @JvmField val e: NavType<Long> = NavType.LongType
    @JvmField val i: NavType<Boolean> = NavType.BoolType
    @JvmField val k: NavType<String?> = NavType.StringType
}
