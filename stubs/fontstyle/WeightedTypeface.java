// Stand-in: androidx core's weighted typeface helper under the made-up name fontstyle.WeightedTypeface: the typeface
// at a weight (1..1000) and slant, by the framework's Typeface.create (API 28+).
package fontstyle;

import android.content.Context;
import android.graphics.Typeface;

public final class WeightedTypeface {
    private WeightedTypeface() {}

    public static Typeface create(Object impl, Context context, Typeface typeface, int weight, boolean italic) {
        if (weight < 1 || weight > 1000) throw new IllegalArgumentException("weight is out of range of [1, 1000] (too low)");
        return Typeface.create(typeface, weight, italic);
    }
}
