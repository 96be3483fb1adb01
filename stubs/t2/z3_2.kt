// Stand-in: Material 3's modal bottom sheet dialog (internal in the library), under the name the decompiled code uses.
package t2

import android.app.Dialog
import android.content.Context

open class z3_2(context: Context) : Dialog(context)
