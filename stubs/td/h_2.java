// Stand-in: the Facebook SDK's AppLinkData.CompletionHandler under its short name td.h_2: told the deferred app
// link, or null when there is none.
package td;

public interface h_2 {
    void a(zi.b_2 appLinkData);
}
