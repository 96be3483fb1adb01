// Stands in for material3's Icon under the short name app.sheet.g3_2: the same functions as t2.g3_2.
package app.sheet

typealias g3_2 = t2.g3_2
