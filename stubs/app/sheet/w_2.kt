// Stands in for material3's IconButton and its colours under the short name app.sheet.w_2: the same functions as t2.w_2.
package app.sheet

typealias w_2 = t2.w_2
