// Stand-in helper: hands ConstraintLayout 2.0.1's package-private ConstraintSet parsers (each part's
// fillFromAttributeList, the constraint's view id) to the made-up k5 names that the recovered code parses through.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

public final class ConstraintSetFill {
    private ConstraintSetFill() {}

    public static void layout(ConstraintSet.Constraint c, Context context, AttributeSet attrs) {
        c.layout.fillFromAttributeList(context, attrs);
    }

    public static void motion(ConstraintSet.Constraint c, Context context, AttributeSet attrs) {
        c.motion.fillFromAttributeList(context, attrs);
    }

    public static void propertySet(ConstraintSet.Constraint c, Context context, AttributeSet attrs) {
        c.propertySet.fillFromAttributeList(context, attrs);
    }

    public static void transform(ConstraintSet.Constraint c, Context context, AttributeSet attrs) {
        c.transform.fillFromAttributeList(context, attrs);
    }

    public static int viewId(ConstraintSet.Constraint c) {
        return c.mViewId;
    }

    public static void setViewId(ConstraintSet.Constraint c, int id) {
        c.mViewId = id;
    }
}
