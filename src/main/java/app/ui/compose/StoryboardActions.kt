package app.ui.compose

import kotlin.coroutines.Continuation

/** The ads builder's finalizing step (the ad's generation) as its generate reference launches it: the view model's generate step (ViewModelAction kind 1). */
fun StoryboardCoroutine(owner: ListUtils, completion: Continuation<*>?) = ViewModelAction(owner, completion, 1)
