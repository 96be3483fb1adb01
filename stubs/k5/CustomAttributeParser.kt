// Stand-in: ConstraintLayout's ConstraintAttribute.parse (a CustomAttribute or CustomMethod tag) under the made-up
// name k5.CustomAttributeParser.
package k5

import android.content.Context
import androidx.constraintlayout.widget.ConstraintAttribute
import org.xmlpull.v1.XmlPullParser

object CustomAttributeParser {
    @JvmStatic
    fun parse(context: Context, parser: XmlPullParser, custom: HashMap<String, ConstraintAttribute>) =
        ConstraintAttribute.parse(context, parser, custom)
}
