// Stand-in: a Compose text field's internal modifier node under the short name m2.m. No app code makes one.
package m2

interface m
