// Stand-in for the help-desk SDK's API-call counter under the short name the recovered code uses: a(name) counts
// a call of that kind ("api" for the app's calls).
package hs;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class a_2 {
    public static final ConcurrentHashMap<String, AtomicInteger> calls = new ConcurrentHashMap<>();

    public static void a(String name) {
        calls.computeIfAbsent(name, k -> new AtomicInteger()).incrementAndGet();
    }
}
