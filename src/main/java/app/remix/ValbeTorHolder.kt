package app.remix

import app.domain.entities.ValbeTor

/** A row of the remixes list: the [valbeTor] it shows (clicks hand it on, ActionCallbackLambda kind 7). */
data class ValbeTorHolder(@JvmField val valbeTor: ValbeTor)
