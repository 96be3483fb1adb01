/*
 * Renders a storyboard card from a StoryboardGenerationUiState: a header row with a status marker,
 * and a body chosen by the same state. While generation is loading, running or failed, an empty
 * 3x3 placeholder grid is drawn with a generating or error overlay stacked on top of it. In the
 * Processing state the shots are laid out in a three-column grid, and taps on them are passed to
 * the caller. The caller owns the selection and passes it in as selectedShots; these composables
 * only read it and report shot clicks and retry presses upward.
 */
@file:JvmName("StoryboardGenerationCardKt")
package app.valbeza.paywall

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.valbeza.R
import app.ui.buttons.GradientButton
import components.glamText
import image.RemoteImage
import app.analytics.events.StoryboardShot
import loading.state.StoryboardGenerationUiState
import app.ui.components.GlamColors
import timer.GenerationTimer
import java.time.Instant
import java.time.ZoneId

/**
 * Shows a failure message above a retry button. The caller supplies the modifier, which
 * StoryboardGenerationCard uses to center this overlay over the placeholder grid.
 */
@Composable
fun ErrorOverlay(
    onRetry: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        glamText(
            text = stringResource(R.string.something_went_wrong),
            color = Color.White,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Both gradient stops are white, so the button is filled solid white.
        // RoundedCornerShape(50) rounds each corner by 50 percent of the size, which gives a pill
        // shape.
        GradientButton(
            onClick = onRetry,
            brush = Brush.linearGradient(listOf(Color.White, Color.White)),
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 10.dp),
            colors = ButtonDefaults.buttonColors(contentColor = Color.Black),
            shape = RoundedCornerShape(50),
        ) {
            glamText(
                text = stringResource(R.string.retry),
                color = Color.Black,
                fontSize = 14.sp
            )
        }
    }
}

/**
 * Shows the generating title, an optional progress count and a GenerationTimer started from the
 * given ISO instant string.
 */
@Composable
fun GeneratingOverlay(
    generationStartedAt: String?,
    generated: Int? = null,
    total: Int? = null,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally) {
        glamText(
            text = stringResource(R.string.generating_storyboard),
            color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.SemiBold
        )
        // The count line appears only when both numbers are known. Loading calls this without
        // them, so it shows just the title and the timer.
        if (generated != null && total != null) {
            Spacer(modifier = Modifier.height(4.dp))
            glamText(
                text = "$generated/$total",
                color = GlamColors.primary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // Keyed on the raw string, so parsing runs again only when the string changes.
        // Instant.parse needs an ISO-8601 instant and throws DateTimeParseException on any other
        // text. The instant is then converted to the device's default zone, and a null input stays
        // null.
        val startedAt = remember(generationStartedAt) {
            generationStartedAt?.let {
                Instant.parse(it).atZone(
                    ZoneId.systemDefault()
                ).toLocalDateTime()
            }
        }
        GenerationTimer(
            generationStartedAt = startedAt
        )
    }
}

/**
 * Draws the header row and the card body for the current generation state. total is the number of
 * shots that may be selected, and onRetryGenerate is wired only to the Failed overlay.
 */
@Composable
fun StoryboardGenerationCard(
    storyboardGenerationUiState: StoryboardGenerationUiState,
    total: Int,
    modifier: Modifier,
    selectedShots: List<StoryboardShot>,
    onRetryGenerate: () -> Unit,
    onShotClick: (StoryboardShot) -> Unit,
) {
    Column(modifier) {
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            glamText(
                text = stringResource(id = R.string.storyboard),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            // The header's right side shows an error icon for Failed and the selected/total count
            // for Processing. All other states leave it empty.
            when (storyboardGenerationUiState) {
                StoryboardGenerationUiState.Failed -> {
                    Image(
                        painter = painterResource(id = R.drawable.ic_error_indicator),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp)
                    )
                }

                is StoryboardGenerationUiState.Processing -> {
                    glamText(
                        text = "${selectedShots.size}/$total",
                        color = GlamColors.muted,
                        fontSize = 17.sp,
                        textAlign = TextAlign.Center
                    )
                }

                StoryboardGenerationUiState.Idle,
                is StoryboardGenerationUiState.Generating,
                StoryboardGenerationUiState.Loading -> {}
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        // Box stacks its children, so each overlay below draws over its grid, centered by
        // contentAlignment. toULong turns the GlamColors value into the packed unsigned form that
        // this Color constructor takes.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .clip(RoundedCornerShape(16.dp))
                .background(Color(GlamColors.cardBackground.toULong())),
            contentAlignment = Alignment.Center
        ) {
            when (storyboardGenerationUiState) {
                is StoryboardGenerationUiState.Processing -> {
                    // Only an exact match counts as full. For example, total 4 with 4 selected
                    // gives true, and that disables the unselected shots in the grid.
                    val allShotsSelected = selectedShots.size == total
                    StoryboardShotsGrid(
                        aspectRatio = storyboardGenerationUiState.aspectRatio,
                        allSelected = allShotsSelected,
                        shots = storyboardGenerationUiState.shots,
                        selectedShots = selectedShots,
                        onShotClick = onShotClick,
                        modifier = Modifier.fillMaxWidth(1f),
                    )
                }

                is StoryboardGenerationUiState.Generating -> {
                    // The empty placeholder grid gives the card its size before any shots exist.
                    StoryboardGrid(Modifier.fillMaxWidth(1f))
                    GeneratingOverlay(
                        storyboardGenerationUiState.generationStartedAt,
                        storyboardGenerationUiState.generated,
                        storyboardGenerationUiState.total
                    )
                }

                StoryboardGenerationUiState.Loading -> {
                    StoryboardGrid(Modifier.fillMaxWidth(1f))
                    // Loading has no start time, so the timer receives null and no count line is
                    // shown.
                    GeneratingOverlay(generationStartedAt = null)
                }

                StoryboardGenerationUiState.Failed -> {
                    // The inner Box tints the card with the error background. It has default
                    // top-start alignment, so the overlay is centered explicitly with align.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .background(Color(GlamColors.errorBackground.toULong()))
                    ) {
                        StoryboardGrid(Modifier.fillMaxWidth(1f))
                        ErrorOverlay(
                            onRetry = onRetryGenerate,
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }
                }

                // Idle draws an empty body, so the card shows only its header and no placeholder.
                StoryboardGenerationUiState.Idle -> {}
            }
        }
    }
}

/**
 * Draws a fixed 3x3 grid of faintly bordered empty cells, used as the backdrop for the loading,
 * generating and error overlays.
 */
@Composable
fun StoryboardGrid(
    modifier: Modifier,
) {
    val columns = 3
    val rows = 3

    Column(modifier = modifier) {
        repeat(rows) {
            // Each row is fixed at 120dp, so the grid is always 360dp tall. weight(1f) splits the
            // width into three equal cells.
            Row(modifier = Modifier.fillMaxWidth(1f).height(120.dp)) {
                repeat(columns) {
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(1f)
                            .border(0.5.dp, Color.White.copy(alpha = 0.08f))
                    )
                }
            }
        }
    }
}

/**
 * Lays out shots row by row in three equal columns, dims and badges the selected ones, and
 * forwards clicks through onShotClick.
 */
@Composable
fun StoryboardShotsGrid(
    aspectRatio: Float,
    allSelected: Boolean,
    shots: ArrayList<StoryboardShot>,
    selectedShots: List<StoryboardShot>,
    onShotClick: (StoryboardShot) -> Unit,
    modifier: Modifier,
) {
    val columns = 3
    // For example, 7 shots give (7 + 2) / 3 = 3 rows, 6 give 2, and 0 give no rows at all.
    val rows = (shots.size + columns - 1) / columns // Round up

    Column(modifier = modifier) {
        repeat(rows) { row ->
            Row(modifier = Modifier.fillMaxWidth(1f)) {
                repeat(columns) { column ->
                    val index = row * columns + column
                    // Indexing is row-major, and cells past the last shot get null. They stay as
                    // empty bordered boxes, so the last row keeps three equal widths; with 7
                    // shots, row 2 column 1 is index 7 and is empty.
                    val shot = shots.getOrNull(index)
                    // aspectRatio sets height to width divided by the ratio, so 0.5 gives a cell
                    // twice as tall as it is wide. Compose's aspectRatio requires a ratio above
                    // zero. Padding comes before the border, so the border is inset by 1dp.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .aspectRatio(aspectRatio)
                            .padding(1.dp)
                            .border(0.5.dp, Color.White.copy(alpha = 0.08f))
                            .then(
                                if (shot != null) {
                                    // A shot is clickable if it is already selected, or if the
                                    // selection is not yet full. Once the selection is full,
                                    // unselected shots ignore taps.
                                    val shotIsSelected =
                                        selectedShots.contains(shot) || !allSelected
                                    Modifier.clickable(enabled = shotIsSelected) { onShotClick(shot) }
                                } else {
                                    Modifier
                                }
                            )
                    ) {
                        if (shot != null) {
                            // ContentScale.Crop fills the whole cell and trims the overflow, so
                            // every image keeps the cell's aspect ratio.
                            RemoteImage(
                                url = shot.imageUrl,
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop,
                                loading = {},
                                error = {}
                            )
                            // Only shots in selectedShots are dimmed and badged, so the actual
                            // selection stays visible even when the selection is full.
                            if (selectedShots.contains(shot)) {
                                // Dims the shot and marks it with a check badge
                                Box(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .background(Color.Black.copy(alpha = 0.35f))
                                )
                                // The check badge is a 20dp white circle in the top-end corner,
                                // inset 6dp, with a 14dp black icon centered inside it.
                                Box(
                                    modifier = Modifier
                                        .align(Alignment.TopEnd)
                                        .padding(6.dp)
                                        .size(20.dp)
                                        .clip(CircleShape)
                                        .background(Color.White),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Icon(
                                        imageVector = com.google.android.gms.internal.mlkit_vision_face_bundled.g0_2.a(),
                                        contentDescription = null,
                                        modifier = Modifier.size(14.dp),
                                        tint = Color.Black
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
