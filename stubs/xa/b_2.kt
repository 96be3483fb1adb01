// Stand-in: Room 2.7's DatabaseConfiguration under the short name xa.b_2, as the merged lambda (MultiActionLambda kind 19)
// hands it to a database (xa.y_2.g) for its open helper. No database of the app is built through Room 2.7.
package xa

abstract class b_2
