// Stand-in: the class under the short name androidx.lifecycle.r_2 whose c(s1_2) app.concurrent.DispatchTask's kind 2
// runs. No file of the tree builds an r_2 or an s1_2 or a DispatchTask of kind 2, so what c does is not shown; it
// can't run here.
package androidx.lifecycle;

public class r_2 {
    public void c(s1_2 value) {
        throw new UnsupportedOperationException("r_2.c");
    }
}
