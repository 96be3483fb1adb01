package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.ui.components.GlamAsyncImage

/** The app's async image under its short name: the picture at the url, cropped to fill [modifier]'s bounds. */
object b0_2 {
    @Composable
    @JvmStatic
    fun a(url: String?, modifier: Modifier) = GlamAsyncImage(url, modifier, contentScale = ContentScale.Crop)

    /** The same, called with the composer by hand as the decompiled lambdas call it. */
    @JvmStatic
    @JvmName("aWithComposer")
    fun a(url: String?, modifier: Modifier, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { a(url, modifier) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
