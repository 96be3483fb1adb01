// The app's own dashboard section header kept under the short name its restart lambda calls
// (mlkit_vision_face_bundled.ga_2.a, app.data.flow.ComposableSwitchLambda): the section's title, and "See all",
// whose tap hands the header to [onClick]; and a large tile's title (ga_2.b).
package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.home.items.Header
import app.home.items.LargeTileHeader

object ga_2 {
    @JvmStatic
    @Composable
    fun a(header: Header, onClick: (Header) -> Unit) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(header.title, Modifier.weight(1f), color = Color.White)
            Text("See all", Modifier.clickable { onClick(header) }.padding(4.dp), color = Color.White)
        }
    }

    /** A large tile's title (app.ui.dashboard.GridItemsContent's app.home.items.LargeTileHeader row; app.layout's ContentSlotLambda restarts it). */
    @JvmStatic
    @Composable
    fun b(header: LargeTileHeader) {
        Text(header.title, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), color = Color.White)
    }
}
