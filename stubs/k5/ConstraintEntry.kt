// Stand-in: ConstraintLayout's ConstraintSet.Constraint under the made-up name k5.ConstraintEntry; its parts parse
// their attributes through ConstraintLayout's own parsers (androidx.constraintlayout.widget.ConstraintSetFill).
package k5

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintAttribute
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSetFill

class ConstraintEntry(val constraint: ConstraintSet.Constraint = ConstraintSet.Constraint()) {
    /** One part of the constraint, filled from a tag's attributes. */
    open class Part(private val fill: (Context, AttributeSet) -> Unit) {
        fun fillFromAttributes(context: Context, attrs: AttributeSet) = fill(context, attrs)
    }

    class LayoutPart(private val c: ConstraintSet.Constraint) :
        Part({ context, attrs -> ConstraintSetFill.layout(c, context, attrs) }) {
        var isGuideline: Boolean
            get() = c.layout.mIsGuideline
            set(value) { c.layout.mIsGuideline = value }
        var helperType: Int
            get() = c.layout.mHelperType
            set(value) { c.layout.mHelperType = value }
    }

    val viewId: Int get() = ConstraintSetFill.viewId(constraint)
    val layout = LayoutPart(constraint)
    val motion = Part { context, attrs -> ConstraintSetFill.motion(constraint, context, attrs) }
    val propertySet = Part { context, attrs -> ConstraintSetFill.propertySet(constraint, context, attrs) }
    val transform = Part { context, attrs -> ConstraintSetFill.transform(constraint, context, attrs) }
    val customAttributes: HashMap<String, ConstraintAttribute>
        get() = constraint.mCustomConstraints
}
