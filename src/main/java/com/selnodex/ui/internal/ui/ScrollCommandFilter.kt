/*
 * True for positive values except Int.MAX_VALUE; 0 and negatives give false.
 */
package com.selnodex.ui.internal.ui

internal fun isScrollingForward(value: Int) = value != Int.MAX_VALUE && value > 0
