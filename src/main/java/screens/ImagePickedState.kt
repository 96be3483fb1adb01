package screens

/** The ads builder's screen state once an input's image is picked (MultiCallbackAdapter type 0 sets it). */
data object ImagePickedState
