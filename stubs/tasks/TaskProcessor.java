// Stand-in: what runs the work a dispatcher hands on and hears when each has finished, under the made-up name
// tasks.TaskProcessor.
package tasks;

import app.settings3.AppDataStore;
import common.TaskInput;

public interface TaskProcessor {
    void process(DashboardItemsScreen work, AppDataStore store);

    void complete(TaskInput work, boolean needsReschedule);
}
