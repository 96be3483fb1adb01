// Stand-in: kotlinx.coroutines' internal ChildCancelledException under the short name u2.e_2: the cancellation a scoped
// flow block's scope gets once the block is done (SuspendTaskLambda case 6).
package u2

import java.util.concurrent.CancellationException

class e_2 : CancellationException("Child of the scoped flow was cancelled")
