// Stands in for material3's shape key tokens under the made-up name tokens.ShapeKeys: the segmented button's base shape
// (the full corner), resolved by material.ShapeTokens.
package tokens

enum class ShapeKeys { segmentedBase }
