package app.remix

import app.domain.entities.ValbeTor

/** A remix as its carousel entry holds it; a tap hands [valbeTor] on. */
class ValbeTorHolder(@JvmField val valbeTor: ValbeTor)
