package loading.state

/** An ads builder input's validation state (the finalizing screen asks whether its prompt must be filled). */
interface DataValidationState

/** An input under validation, with what it is checked for. */
class ValidatingState(@JvmField val validationFlags: Set<ValidationFlag>) : DataValidationState

/** What an input is checked for: REQUIRED, that it is filled. */
enum class ValidationFlag { REQUIRED }

/** The storyboard generation's state as the finalizing screen takes it: one class, two names. */
typealias GenerationState = StoryboardGenerationUiState
