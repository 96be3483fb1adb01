package app.ui.dashboard;

/**
 * Implementations supply a one-off load and a separate observe call.
 */
public interface DashboardStateHolder {
    Object load(w10.j_2 continuation);

    v20.i_2 observe();
}
