/*
 * Two choices: launch the initial refresh, or skip it.
 */
package paging;

public enum InitialLoadMode {
    LAUNCH_INITIAL_REFRESH,
    SKIP_INITIAL_REFRESH
}
