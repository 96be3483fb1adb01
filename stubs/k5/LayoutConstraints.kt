// Stand-in: ConstraintLayout's ConstraintSet (its constraints by view id, and the entry a Constraint, Guideline,
// Barrier or ConstraintOverride tag opens) under the made-up name k5.LayoutConstraints.
package k5

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintSetFill

class LayoutConstraints {
    val entries = HashMap<Int, ConstraintEntry>()

    companion object {
        /** The entry of the tag's android:id; a full tag fills every part from its attributes, an override none. */
        @JvmStatic
        fun createEntry(context: Context, attrs: AttributeSet, override: Boolean): ConstraintEntry {
            val entry = ConstraintEntry()
            ConstraintSetFill.setViewId(entry.constraint,
                attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", -1))
            if (!override) {
                entry.layout.fillFromAttributes(context, attrs)
                entry.motion.fillFromAttributes(context, attrs)
                entry.propertySet.fillFromAttributes(context, attrs)
                entry.transform.fillFromAttributes(context, attrs)
            }
            return entry
        }
    }
}
