// Stand-in: Material 3's sheet drag state (internal in material3) under the short name app.sheet.ca_2, as merged cases
// hand it on (MultiActionLambda kind 4, the sheet screens); its callers append the members they read. Nothing creates one.
package app.sheet

abstract class ca_2
