// Stand-in: a unit of work handed to a task processor, under the made-up name common.TaskInput.
package common;

public interface TaskInput {
}
