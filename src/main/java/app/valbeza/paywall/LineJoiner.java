/*
 * Joins list elements with "\n" between them and none at the end, using toString for anything that
 * is not a CharSequence. For example, ["a", 2] gives "a\n2".
 */
package app.valbeza.paywall;

import java.io.IOException;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.Objects;

public abstract class LineJoiner {
   public static String joinLines(AbstractList lines) {
      Iterator<?> it = lines.iterator();
      if (!it.hasNext()) {
         return "";
      }
      StringBuilder sb = new StringBuilder(0);
      try {
         var next = it.next();
         // A null element throws NullPointerException here, so the join stops partway.
         Objects.requireNonNull(next);
         ((Appendable) sb).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
         while (it.hasNext()) {
            ((Appendable) sb).append((CharSequence) "\n");
            next = it.next();
            Objects.requireNonNull(next);
            ((Appendable) sb).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
         }
         return sb.toString();
      } catch (IOException ex) {
         throw new AssertionError(ex);
      }
   }
}
