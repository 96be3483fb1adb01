// Stands in for foundation's touch-slop detector (internal) under the made-up name tracking.GestureTracker: the type that
// app.util2.ChunkedFlingContinuation keeps across a suspension. app.util2.PointerAwaits.awaitDragStep hands on to
// foundation's awaitTouchSlopOrCancellation, which keeps its own, so nothing creates one.
package tracking

class GestureTracker
