// Stands in for material3's Text under the short name t2.u8_2: the same functions as app.sheet.u8_2.
package t2

typealias u8_2 = app.sheet.u8_2
