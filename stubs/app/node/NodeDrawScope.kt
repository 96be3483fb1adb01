// Stands in for ui's ContentDrawScope (a draw modifier's scope, drawContent draws what it wraps) under the made-up name
// app.node.NodeDrawScope.
package app.node

typealias NodeDrawScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope
