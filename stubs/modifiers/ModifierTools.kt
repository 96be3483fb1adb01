// Stands in for Compose's Composer.materialize(modifier) under the made-up name modifiers.ModifierTools.
package modifiers

typealias ModifierTools = ModifierMaterializer
