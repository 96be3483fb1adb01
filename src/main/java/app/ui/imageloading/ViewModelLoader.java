/*
 * Exposes the view model's stateFlow through a suspending accessor by wrapping it in MappedFlow
 * mode 2, which sends its values through MappingFlowCollector with argument 6.
 */
package app.ui.imageloading;

import v20.d2_2;
import v20.q1_2;

import app.viewer.MappedFlow;

public final class ViewModelLoader implements bi.i_2 {
    public final StaggeredGridMeasureUtils viewModel;

    public ViewModelLoader(StaggeredGridMeasureUtils staggeredGridMeasureUtils) {
        this.viewModel = staggeredGridMeasureUtils;
    }

    @Override
    public final Object a(ph.h_2 continuation) {
        d2_2 stateFlow = this.viewModel.stateFlow;
        return q1_2.r(new MappedFlow(stateFlow, 2), continuation);
    }
}
