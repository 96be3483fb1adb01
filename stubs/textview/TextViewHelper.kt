// Stand-in: a helper bound to one TextView, under the made-up name textview.TextViewHelper.
package textview

import android.widget.TextView

class TextViewHelper(@JvmField val view: TextView)
