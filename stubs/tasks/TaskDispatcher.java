// Stand-in: what hands work to its processor, under the made-up name tasks.TaskDispatcher.
package tasks;

public final class TaskDispatcher {
    public final TaskProcessor processor;

    public TaskDispatcher(TaskProcessor processor) {
        this.processor = processor;
    }
}
