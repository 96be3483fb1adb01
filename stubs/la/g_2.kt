// Stand-in: Navigation's NavArgument under its short name as UiUtils.collectMissingArguments reads it:
// b = isNullable, c = isDefaultValuePresent.
package la

import androidx.navigation.NavArgument

class g_2(@JvmField val b: Boolean, @JvmField val c: Boolean) {
    constructor(argument: NavArgument) : this(argument.isNullable, argument.isDefaultValuePresent)
}
