package app.review

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.valbeza.R

/** The review dialog's content (ReviewDialogFragment): the question, then a like and a dislike answer. */
@Composable
fun ReviewDialogContent(likeClickListener: () -> Unit, dislikeClickListener: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.review_dialog_question))
        Button(onClick = likeClickListener, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.review_dialog_like))
        }
        OutlinedButton(onClick = dislikeClickListener, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.review_dialog_dislike))
        }
    }
}
