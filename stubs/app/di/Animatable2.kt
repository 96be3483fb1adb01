// Stands in for Compose animation's Animatable of a Float under the made-up name app.di.Animatable2.
package app.di

typealias Animatable2 = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
