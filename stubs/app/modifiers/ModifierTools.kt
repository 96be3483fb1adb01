// Stands in for Compose's Composer.materialize(modifier) under the made-up name app.modifiers.ModifierTools.
package app.modifiers

typealias ModifierTools = modifiers.ModifierMaterializer
