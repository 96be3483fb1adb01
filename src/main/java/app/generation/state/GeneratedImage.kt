package app.generation.state

/** A generated image as the profile screen selects it (SwitchingFunction1's kind 13): its URL, as PickedImage holds it. */
typealias GeneratedImage = PickedImage
