package app.feedback

/** A choice of the feedback settings that a state setter keeps (EmojiType's values are made by no screen of this tree). */
interface EmojiType
