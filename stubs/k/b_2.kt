// Stands in for AppCompat's AlertController.AlertParams under its short name: the message (f) and the neutral
// button's text (g) and listener (h) that e_2.create hands to the real AlertDialog.Builder.
package k

import android.content.DialogInterface

class b_2 {
    @JvmField
    var f: CharSequence? = null

    @JvmField
    var g: CharSequence? = null

    @JvmField
    var h: DialogInterface.OnClickListener? = null
}
