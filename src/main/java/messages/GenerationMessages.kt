package messages

/**
 * The ads builder's one-off messages, which its screens' events effects read as paywall conditions (SideEffectCollector
 * cases 0-2): a storyboard generation has started (on to the storyboard's generation screen), or it failed ("something
 * went wrong").
 */
typealias GenerationStartedMessage = app.paywall.StoryboardCondition

typealias GenerationErrorMessage = app.paywall.SomethingWrongCondition
