// Stand-in: Compose's GraphicsLayer (androidx.compose.ui.graphics.layer) under the short name l3.b_2 that the merged
// animation lambdas draw through (SuspendTaskLambda case 19 moves one by its animated offset).
package l3

typealias b_2 = androidx.compose.ui.graphics.layer.GraphicsLayer
