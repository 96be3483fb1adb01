// Stands in for material3's ButtonDefaults under the short name app.sheet.r0_2: the same functions as t2.r0_2.
package app.sheet

typealias r0_2 = t2.r0_2
