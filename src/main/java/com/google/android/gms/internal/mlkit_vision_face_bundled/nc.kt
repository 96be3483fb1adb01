package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.domain.entities.Magic
import app.ui.components.GlamAsyncImage
import composehelp.call
import composehelp.drawSlot

/**
 * A cell of the remixes row (FeatureListItemsContent kind 1) under the short name its lambdas call it by, with the
 * composer passed by hand: the [magic]'s picture, clicked as a whole, with the caller's [content] slot over it.
 */
object nc {
    @JvmStatic
    fun a(magic: Magic, content: Any?, onClick: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int) = call(composer) {
        Box((modifier ?: Modifier).size(120.dp, 200.dp).clip(RoundedCornerShape(16.dp)).clickable { onClick() }) {
            GlamAsyncImage(magic.previewUrl ?: magic.imageUrl, Modifier.fillMaxSize(), ContentScale.Crop)
            drawSlot(content, magic, composer)
        }
    }

    /** A carousel card's link (app.layout.ComposeLambda kind 13): [text], and a tap runs [onClick]. */
    @JvmStatic
    fun c(text: String, onClick: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int) = call(composer) {
        app.ui.components.glamText(text, (modifier ?: Modifier).clickable { onClick() }, color = androidx.compose.ui.graphics.Color.White,
            fontSize = androidx.compose.ui.unit.TextUnit(15f, androidx.compose.ui.unit.TextUnitType.Sp))
    }
}
