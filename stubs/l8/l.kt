// Stand-in: the options that l8.r_2 is made with, under the short name l8.l.
package l8

class l
