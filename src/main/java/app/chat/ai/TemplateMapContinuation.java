/*
 * Keeps the map loop of UploadUrisInteractor.uploadUris across suspensions: input and result maps,
 * an iterator, a name, the current key and three counters. On resume it re-enters the method with
 * three nulls and itself.
 */
package app.chat.ai;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TemplateMapContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public Object value;
   public final UploadUrisInteractor owner;
   public Map inputMap;
   public Map resultMap;
   public Iterator iterator;
   public String name;
   public String key;
   public int count;
   public int total;
   public int index;

   public TemplateMapContinuation(UploadUrisInteractor owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The resume value goes into result, not value.
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.uploadUris(null, null, null, this);
   }
}
