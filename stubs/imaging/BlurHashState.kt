// The app's BlurHashState (app.viewer) under the other package that the utilities import.
package imaging

typealias BlurHashState = app.viewer.BlurHashState
