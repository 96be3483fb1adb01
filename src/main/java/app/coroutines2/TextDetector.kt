package app.coroutines2

/** The AI profile photo check's text test, handed to [PhotoValidator]. */
class TextDetector
