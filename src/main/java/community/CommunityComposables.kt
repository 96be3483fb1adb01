package community

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.valbeza.R

/**
 * The fixed entries of a community collection row (MultiActionLambda kind 6): the leading [header] and trailing
 * [footer] spacing, and the [seeAll] entry of a collection that isn't free. As lazy-list item content in the
 * composer-passing form the row's builder hands on.
 */
@Suppress("UNCHECKED_CAST")
object CommunityComposables {
    private val headerContent: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.width(16.dp)) }
    private val seeAllContent: @Composable LazyItemScope.() -> Unit = {
        TextButton(onClick = {}) { Text(stringResource(R.string.community_see_all)) }
    }

    val header = headerContent as Function3<LazyItemScope, Composer, Int, Unit>
    val seeAll = seeAllContent as Function3<LazyItemScope, Composer, Int, Unit>
    val footer = headerContent as Function3<LazyItemScope, Composer, Int, Unit>
}
