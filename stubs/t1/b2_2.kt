// Stands in for foundation-layout's PaddingValues built from four sides (numbers of dp), under its short name.
package t1

import androidx.compose.foundation.layout.PaddingValues
import composehelp.dp

class b2_2(start: Number, top: Number, end: Number, bottom: Number) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
