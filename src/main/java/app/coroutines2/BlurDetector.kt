package app.coroutines2

/** The AI profile photo check's sharpness test, handed to [PhotoValidator]. */
class BlurDetector
