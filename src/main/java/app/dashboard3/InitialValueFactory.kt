package app.dashboard3

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.ui.staggeredgrid.GridLayoutState
import com.selnodex.Selnodex

class InitialValueFactory(
    private val kind: Int,
) : () -> Any? {
    /**
     * Each call builds a fresh value for its kind. Unknown kinds give Unit.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> Unit
        1 -> true
        2 -> GridLayoutState(0, 0)
        3 -> mutableStateOf("")
        4 -> mutableIntStateOf(0)
        // Kind 5 clears the Selnodex profile listener as a side effect and gives Unit.
        5 -> {
            Selnodex.setOnProfileUpdatedListener(null)
            Unit
        }
        else -> Unit
    }
}
