// Stand-in: the class under the short name com.google.android.material.datepicker.p_2 that DispatchingClickListener's
// kind 2 acts on (o() on a click). Its meaning is shown nowhere in the tree (no file builds or holds one), so o()
// can't run here.
package com.google.android.material.datepicker

open class p_2 {
    open fun o(): Unit = throw UnsupportedOperationException("p_2.o")
}
