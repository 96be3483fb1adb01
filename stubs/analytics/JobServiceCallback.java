// Stand-in: what the measurement SDK's job service implements to end a job, under the made-up name
// analytics.JobServiceCallback.
package analytics;

import android.app.job.JobParameters;

public interface JobServiceCallback {
    void finishJob(JobParameters parameters);
}
