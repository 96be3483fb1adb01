package app.chat.ai

import app.account.CounterUpdater
import app.domain.entities.ExpectedInputType
import app.domain.entities.MagicItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The selfie tutorial as TutorialGate reads it: the input types whose items get its hint, and how often it was shown. */
class SelfieTutorialState(val items: Set<ExpectedInputType>, val value: Int)

/** The selfie inputs but those the server marks as getting no hint. */
private val selfieHintTypes = setOf(
    ExpectedInputType.SELFIE, ExpectedInputType.SELFIE_SELFIE, ExpectedInputType.SELFIE_LOGO, ExpectedInputType.SELFIE_BACKGROUND,
)

/** The selfie tutorial's state, on each change of its shown count (the store's primary counter). */
internal fun CounterUpdater.tutorialState(): Flow<SelfieTutorialState> = primaryCounter.map { SelfieTutorialState(selfieHintTypes, it) }

/** An item's style as the selfie tutorial tells items apart: the kind of photo it expects. */
internal val MagicItem.style: ExpectedInputType get() = expectedInputType
