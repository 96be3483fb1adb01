package app.coroutines2

/** A photo failed the AI profile's face checks (face count, sharpness, text). */
class FaceDetectionException(message: String) : Exception(message)
