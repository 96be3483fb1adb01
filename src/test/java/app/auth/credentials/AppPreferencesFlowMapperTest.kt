package app.auth.credentials

import androidx.compose.ui.unit.Constraints
import coil.size.Dimension
import coil.size.Size
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The image loader's size rule: layout constraints read as the size that an image is loaded at. */
class AppPreferencesFlowMapperTest {

    @Test
    fun constraintsBecomeLoadSizesAndZeroConstraintsAreSkipped() = runBlocking {
        val constraints = flowOf(
            Constraints(maxWidth = 0, maxHeight = 0),
            Constraints(maxWidth = 120, maxHeight = Constraints.Infinity),
            Constraints.fixed(64, 48),
        )
        val sizes = FlowStage(constraints, 4).toList()
        assertEquals(
            listOf(Size(Dimension.Pixels(120), Dimension.Undefined), Size(Dimension.Pixels(64), Dimension.Pixels(48))),
            sizes,
        )
    }
}
