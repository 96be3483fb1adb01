// Stand-in: the value under the short name androidx.lifecycle.s1_2 that app.concurrent.DispatchTask's kind 2 hands to
// r_2.c; nothing in the tree builds one or reads from it.
package androidx.lifecycle;

public class s1_2 {
}
