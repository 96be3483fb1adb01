/*
 * Holds the ComponentName for WorkManager's SystemJobService, built from the application context
 * of the given Context; TAG is created once through p_2.f.
 */
package jobs;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import app.view.util.p_2;

public final class SystemJobServiceComponent {
   public static final String TAG = p_2.f("SystemJobInfoConverter");
   public final ComponentName component;

   public SystemJobServiceComponent(Context context) {
      context = context.getApplicationContext();
      this.component = new ComponentName(context, SystemJobService.class);
   }
}
