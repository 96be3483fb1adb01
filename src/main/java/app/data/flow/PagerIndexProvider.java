/*
 * Derives one pager value from a PagerPositionState each time it is invoked, chosen by kind: the
 * scroll page, the page count, the page to treat as settled, or the page to report as current.
 * Kinds 1, 2 and any value above 4 all return getPageCount.
 */
package app.data.flow;

import androidx.compose.runtime.IntState;

import paging.PagerPositionState;
import paging.PagerThresholds;

import kotlin.jvm.functions.Function0;

public final class PagerIndexProvider implements Function0 {
    /**
     * The kind is fixed at construction, so each instance always answers the same question.
     */
    public final int kind;
    public final PagerPositionState pagerState;

    public PagerIndexProvider(PagerPositionState pagerState, int kind) {
        this.kind = kind;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        // Every branch but kind 3 stores its value here and returns it boxed.
        int page;
        switch (kind) {
            case 0:
                page = this.pagerState.getScrollPage();
                break;
            // Kinds 1 and 2 are currently identical, as is default.
            case 1:
                page = this.pagerState.getPageCount();
                break;
            case 2:
                page = this.pagerState.getPageCount();
                break;
            case 3:
                {
                    PagerPositionState pagerState = this.pagerState;
                    // While a scroll runs, this returns the last settled page; once scrolling
                    // stops it returns the current page.
                    return pagerState.scrollableState.isScrollInProgress()
                            ? pagerState.settledPageState.getIntValue() : pagerState.getCurrentPage();
                }
            case 4:
                {
                    // While scrolling: the requested target if any, else the next page once the offset passes the threshold.
                    PagerPositionState pagerState = this.pagerState;
                    boolean scrolling = pagerState.scrollableState.isScrollInProgress();
                    IntState targetPage = pagerState.programmaticTargetPage;
                    // Example: with a page size of 1000 px and a position threshold that converts
                    // to 56 px, min(56, 500) / 1000 gives 0.056. An offset fraction of 0.1 passes
                    // that, so a forward scroll with firstVisiblePage 3 reports 4, and a backward
                    // one reports 3. A target page of -1 means none was requested. The result
                    // passes through coercePage.
                    page = pagerState.coercePage(!scrolling ? pagerState.getCurrentPage()
                            : targetPage.getIntValue() != -1 ? targetPage.getIntValue()
                            : Math.abs(pagerState.getPageOffsetFraction()) >= Math.abs(Math.min(
                                    pagerState.density.toPx(PagerThresholds.positionThreshold),
                                    pagerState.getPageSize() / 2.0F) / pagerState.getPageSize())
                            ? ((Boolean) pagerState.lastScrollForward.getValue()).booleanValue()
                                    ? pagerState.firstVisiblePage + 1 : pagerState.firstVisiblePage
                            : pagerState.getCurrentPage());
                    break;
                }
            // Any kind outside 0 to 4 returns the page count.
            default:
                page = this.pagerState.getPageCount();
                break;
        }
        return page;
    }
}
