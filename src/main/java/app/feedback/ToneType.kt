package app.feedback

/** A choice of the feedback settings that a state setter keeps (ToneType's values are made by no screen of this tree). */
interface ToneType
