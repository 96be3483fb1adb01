package feed

/** A feed item that links out (ProcessingSwitchLambda's kind 6 opens [link]). */
class LinkItem(val link: String?)
