// Stand-in: the CancellationException that interrupts a running mutation, under its short name u_2.
package androidx.lifecycle

import java.util.concurrent.CancellationException

class u_2(message: String, @JvmField val kind: Int) : CancellationException(message)
