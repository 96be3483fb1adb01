// Stand-in for the help-desk SDK's cache manager: the store that keeps its eviction time and the cache folder.
package hc;

public final class CacheDirectory {
    public Object dataStore;
    public Object cachePath;
}
