package jobs;

import android.app.job.JobParameters;
import android.net.Network;

/**
 * Static pass-through that returns the Network reported by the given JobParameters.
 */
public abstract class JobParametersNetworkHelper {
   public static Network getNetwork(JobParameters parameters) {
      return parameters.getNetwork();
   }
}
