/*
 * Two checks on i_2, each true when any of a, c or b matches.
 */
package app.chat.components

import paging.i_2
import paging.y_2
import paging.z_2

fun i_2.hasSpecialKind(): Boolean = a is y_2 ||
    c is y_2 ||
    b is y_2

fun i_2.hasNoneValue(): Boolean = a == z_2.b ||
    c == z_2.b ||
    b == z_2.b
