package app.player2

/** A media player's state handler, bound per media kind (video, image) in the player scope; EmptyHandler handles nothing. */
interface StateHandler
