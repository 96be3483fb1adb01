// Stand-in: a unit of work that a task dispatcher hands to its processor, under the made-up name
// tasks.DashboardItemsScreen.
package tasks;

public interface DashboardItemsScreen {
}
