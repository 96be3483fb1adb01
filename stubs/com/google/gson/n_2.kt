// Stand-in: Gson under the short name that the decompiled definitions resolve it by (the module registers Gson).
package com.google.gson

typealias n_2 = Gson
