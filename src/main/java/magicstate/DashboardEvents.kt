package magicstate

/**
 * The magic dashboard's one-off events, posted to its view model's dashboard event (app.data.flow.MagicStateCallback,
 * ScreenActionLambda): the pill opened what it offers; the screen went full screen, hiding the navigation.
 */
object NavigateEvent

object HideEvent
