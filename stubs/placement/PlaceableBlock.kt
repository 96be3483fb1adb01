// Stands in for a layout's placement block under the made-up name placement.PlaceableBlock (the same as placement.PlacementBlock).
package placement

typealias PlaceableBlock = PlacementBlock
