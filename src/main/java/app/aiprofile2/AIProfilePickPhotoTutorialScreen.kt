package app.aiprofile2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.components.RecommendationTile
import app.generation.state.RecommendationUiModel
import app.ui.buttons.GradientButton
import app.ui.components.AppColors
import app.ui.components.BackButton
import app.valbeza.R

/**
 * The photo tutorial (the body of app.composables.ScreenContentLambda kind 3): back, "pick [minPhotos] to [maxPhotos]
 * photos", the good and bad examples two to a row, and the upload button, which asks for the photos.
 */
@Composable
fun AIProfilePickPhotoTutorialScreen(
    minPhotos: Int,
    maxPhotos: Int,
    recommendations: List<RecommendationUiModel>,
    onBackClick: () -> Unit,
    onContinueClick: () -> Unit,
) = Surface(Modifier.fillMaxSize(), color = AppColors.background) {
    Column(Modifier.statusBarsPadding().navigationBarsPadding()) {
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            Box(Modifier.fillMaxWidth().height(44.dp)) { BackButton(onBackClick, Modifier.padding(start = 16.dp)) }
            Spacer(Modifier.height(16.dp))
            Column(Modifier.padding(horizontal = 24.dp)) {
                Text(stringResource(R.string.pick_photos_count, minPhotos, maxPhotos), color = AppColors.textPrimary,
                    fontSize = 32.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(10.dp))
                Text(stringResource(R.string.for_the_best_ai_results_choose), color = Color(0xCCFFFFFF), fontSize = 21.sp)
            }
            Spacer(Modifier.height(24.dp))
            Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                recommendations.chunked(2).forEachIndexed { index, pair ->
                    if (index > 0) Spacer(Modifier.height(16.dp))
                    Row {
                        RecommendationTile(pair[0])
                        if (pair.size > 1) {
                            Spacer(Modifier.width(16.dp))
                            RecommendationTile(pair[1])
                        }
                    }
                }
            }
            Spacer(Modifier.height(20.dp))
        }
        GradientButton(onContinueClick, Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
            Text(stringResource(R.string.upload_photos, minPhotos), fontSize = 17.sp)
        }
        Spacer(Modifier.height(24.dp))
    }
}
