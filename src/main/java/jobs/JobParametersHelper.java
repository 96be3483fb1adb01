/*
 * Static pass-throughs that return the content authorities and URIs that triggered a job, read
 * from its JobParameters.
 */
package jobs;

import android.app.job.JobParameters;
import android.net.Uri;

public abstract class JobParametersHelper {
   public static String[] getContentAuthorities(JobParameters parameters) {
      return parameters.getTriggeredContentAuthorities();
   }

   public static Uri[] getContentUris(JobParameters parameters) {
      return parameters.getTriggeredContentUris();
   }
}
