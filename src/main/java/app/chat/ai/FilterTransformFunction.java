/*
 * A suspend lambda over two flags and a string. It passes the string through only when both flags
 * are true and otherwise gives null, and it never suspends.
 */
package app.chat.ai;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class FilterTransformFunction extends SuspendLambda implements Function4 {
   public boolean flagA;
   public boolean flagB;
   public String text;

   /**
    * The arity is passed up unchanged; invoke always builds instances with 4.
    */
   public FilterTransformFunction(int arity, Continuation completion) {
      super(arity, completion);
   }

   /**
    * Builds a fresh instance per call, so concurrent calls never share the copied inputs, then
    * runs it at once with Unit.
    */
   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth) {
      // The unboxing casts throw NullPointerException on a null flag and ClassCastException on a
      // wrong type.
      boolean firstFlag = (Boolean)first;
      boolean secondFlag = (Boolean)second;
      String input = (String)third;
      Continuation completion = (Continuation)fourth;
      FilterTransformFunction function = new FilterTransformFunction(4, completion);
      function.flagA = firstFlag;
      function.flagB = secondFlag;
      function.text = input;
      return function.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      boolean firstFlag = this.flagA;
      boolean secondFlag = this.flagB;
      String input = this.text;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      String filtered;
      // (true, true, "hi") gives "hi", and (true, false, "hi") gives null. A null text with both
      // flags true still gives null.
      if (firstFlag && secondFlag) {
         filtered = input;
      } else {
         filtered = null;
      }

      return filtered;
   }
}
