// Stand-in: a value of Room 2.7's connection pool (not in the served room-runtime 2.6.1) that a merged frame hands on
// to a block unread (app.ui.magic.MagicStateMachine kind 19), under the short name za.m; no member of it is called.
package za

interface m
