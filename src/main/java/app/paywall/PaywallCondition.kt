package app.paywall

/** What a screen's side effects ask of it: show the paywall for a trigger, or one of the fixed outcomes below. */
sealed interface PaywallCondition

data object ErrorCondition : PaywallCondition

data object ChatMenuCondition : PaywallCondition

data object SomethingWrongCondition : PaywallCondition

data object StoryboardCondition : PaywallCondition
