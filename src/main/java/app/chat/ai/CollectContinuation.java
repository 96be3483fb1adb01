/*
 * Keeps the locals of MagicFlowCollector.emit while it is suspended: a collector, an iterator over
 * items, a LinkedHashMap being filled, the current key and five counters. On resume it calls emit
 * again with itself.
 */
package app.chat.ai;

import app.aiprofile.viewmodel.MagicFlowCollector;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import v20.j_2;

public final class CollectContinuation extends ContinuationImpl {
   public int label;
   public Object value;
   public final MagicFlowCollector owner;
   public j_2 collector;
   public Collection items;
   public Iterator iterator;
   public LinkedHashMap resultMap;
   public String key;
   public int index;
   public int count;
   public int limit;
   public int total;
   public int offset;

   public CollectContinuation(MagicFlowCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      // Setting the sign bit leaves the step in the low bits and lets emit reuse this object
      // rather than start over.
      this.label |= Integer.MIN_VALUE;
      // Null is passed for the item argument, so emit must restore what it needs from these
      // fields.
      return this.owner.emit(null, this);
   }
}
