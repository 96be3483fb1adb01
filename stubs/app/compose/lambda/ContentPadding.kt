// Stands in for ui-text's TextStyle copy in its default-mask form under the made-up name app.compose.lambda.ContentPadding
// (the same call as m4.q0_2.a).
package app.compose.lambda

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

object ContentPadding {
    @JvmStatic fun merge(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
                         lineHeight: Long, fontFamily: Any?, textDecoration: Any?, lineBreak: Int, mask: Int): TextStyle =
        m4.q0_2.a(style, color, fontSize, fontWeight, fontStyle, letterSpacing, lineHeight, fontFamily, textDecoration, lineBreak, mask)

    /** paging's LoadState.Loading, the refresh status that app.layout.ComposeLambda kind 12 compares against. */
    @JvmField val refreshing: androidx.paging.LoadState = androidx.paging.LoadState.Loading
}
