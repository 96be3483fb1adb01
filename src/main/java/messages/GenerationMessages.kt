package messages

/** The ads builder's one-off messages: a storyboard generation has started, or it failed. */
data object GenerationStartedMessage

data object GenerationErrorMessage
