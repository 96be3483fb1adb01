// The app's own search bar kept under the short name its restart lambda calls (mlkit_vision_face_bundled.qc_2.a,
// androidx.compose.runtime.internal.f_2 kind 17, the composer passed by hand). The first commit holds only that call
// (a String, then a Function0, a Function1, a Function0 and a Function1); read as a search bar, a guess: the query in a
// field whose edits go to [onQueryChange], a back arrow [onBack], a clear mark [onClear] while there is text, and the
// keyboard's search action handing the query to [onSearch].
package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.text.input.ImeAction
import composehelp.call

object qc_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(
        query: String, onBack: Function0<*>, onQueryChange: Function1<*, *>, onClear: Function0<*>,
        onSearch: Function1<*, *>, composer: Composer, changed: Int,
    ) = call(composer) {
        OutlinedTextField(
            value = query,
            onValueChange = { (onQueryChange as Function1<Any?, Any?>)(it) },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("Search") },
            leadingIcon = { IconButton({ onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } },
            trailingIcon = if (query.isEmpty()) null else ({ IconButton({ onClear() }) { Icon(Icons.Filled.Close, null) } }),
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { (onSearch as Function1<Any?, Any?>)(query) }),
        )
    }
}
