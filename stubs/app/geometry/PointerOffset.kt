// Stand-in: ui-geometry's Offset, boxed, under the made-up name app.geometry.PointerOffset: geometry.PointerOffset
// (its packed value and operators: stubs/app/layout/DispatchNames.kt).
package app.geometry

typealias PointerOffset = geometry.PointerOffset
