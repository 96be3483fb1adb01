/*
 * Pointer input handler that starts a drag through PointerDragUtils.drag for each input scope it
 * is given, handing the drag offset, density and size states to a new DragLambda.
 */
package app.viewer;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import coroutines.Continuation;
import dragging.DragLambda;
import gestures.PointerDragUtils;
import input.ViewModelHolder;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class PointerDragHandler implements PointerInputEventHandler {
    public final MutableState dragOffset;
    public final State density;
    public final State size;

    public PointerDragHandler(MutableState dragOffset, State density, State size) {
        this.dragOffset = dragOffset;
        this.density = density;
        this.size = size;
    }

    @Override
    public Object invoke(ViewModelHolder viewModelHolder, Continuation continuation) {
        Object dragResult = PointerDragUtils.drag(viewModelHolder, new DragLambda(this.dragOffset, this.density, this.size, null, 3), continuation);
        // A suspended marker is returned as is so the caller suspends too; any finished result
        // becomes Unit.
        return dragResult == CoroutineSingletons.COROUTINE_SUSPENDED ? dragResult : Unit.INSTANCE;
    }
}
