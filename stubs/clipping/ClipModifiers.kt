// Stands in for ui's clip modifier under the made-up name clipping.ClipModifiers (the same as draw.BorderHelper).
package clipping

typealias ClipModifiers = draw.BorderHelper
