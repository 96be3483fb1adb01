/*
 * A four-argument suspend lambda that merges three flow values into one result, with the behaviour
 * chosen by classId. With id 0 it takes the region list, the selected-regions map and the
 * cropped-images pair, and returns a Boolean saying whether the picker may proceed. With any other
 * id it builds a MagicMenuState from the category arguments, the item and the scan result, plus
 * the MagicViewModel's magic. invoke stores the three values on a fresh instance and runs
 * invokeSuspend at once, so no values carry over between calls. The view model is cast to the type
 * each branch needs, so the id must match the view model passed in.
 */
package cyledex;

import androidx.lifecycle.j1_2;

import app.domain.entities.MagicItem;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;

import app.analytics.events.AiProfileRegion;

import app.viewer.CategoryArguments;
import app.viewer.MagicMenuState;
import app.viewer.MagicViewModel;
import app.viewer.ScanResult;

public final class CombineRegionsAction extends w10.j_2 implements f20.o_2 {
    /**
     * Together with firstValue and thirdValue, this holds the three combined inputs in call order.
     * They are written by invoke and read only by invokeSuspend.
     */
    public Object secondValue;
    public Object thirdValue;
    public Object firstValue;
    public final int classId;
    public final j1_2 viewModel;

    public CombineRegionsAction(j1_2 viewModel, u10.a_2 continuation, int classId) {
        super(4, continuation);
        this.classId = classId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        switch (classId) {
            case 0:
                {
                    List regions = (List) o;
                    Map selectedRegions = (Map) o1;
                    Pair croppedImages = (Pair) o2;
                    u10.a_2 continuation = (u10.a_2) o3;
                    CombineRegionsAction combineRegionsAction = new CombineRegionsAction(
                            (AiProfileFacePickerViewModel) viewModel, continuation, 0);
                    combineRegionsAction.firstValue = regions;
                    combineRegionsAction.secondValue = selectedRegions;
                    combineRegionsAction.thirdValue = croppedImages;
                    return combineRegionsAction.invokeSuspend(Unit.INSTANCE);
                }
            default:
                {
                    CategoryArguments categoryArguments = (CategoryArguments) o;
                    MagicItem item = (MagicItem) o1;
                    ScanResult scanResult = (ScanResult) o2;
                    u10.a_2 continuation = (u10.a_2) o3;
                    CombineRegionsAction combineRegionsAction = new CombineRegionsAction((MagicViewModel) viewModel,
                            continuation, 1);
                    combineRegionsAction.firstValue = categoryArguments;
                    combineRegionsAction.secondValue = item;
                    combineRegionsAction.thirdValue = scanResult;
                    return combineRegionsAction.invokeSuspend(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int classId = this.classId;
        j1_2 viewModel = this.viewModel;
        switch (classId) {
            case 0:
                {
                    List regions = (List) this.firstValue;
                    Map selectedRegions = (Map) secondValue;
                    Pair croppedImages = (Pair) thirdValue;
                    v10.a_2 coroutineSuspended = v10.a_2.COROUTINE_SUSPENDED;
                    p10.t_2.b(result);
                    List<AiProfileRegion> aiProfileRegions =
                            ((AiProfileFacePickerViewModel) viewModel).magicItem.getAiProfileRegions();
                    boolean matches = true;
                    // The limit is one less than the item's region count. For example, 4 regions
                    // give 3. With no region list the limit is 0, and any count is at least 0, so
                    // that case always yields false.
                    int maxSelection = aiProfileRegions != null ? aiProfileRegions.size() - 1 : 0;
                    int selectedCount;
                    // A null map counts as no selections.
                    if (selectedRegions != null) {
                        selectedCount = selectedRegions.size();
                    } else {
                        selectedCount = 0;
                    }
                    int regionCount = regions.size();
                    // For example, with 4 item regions (limit 3), 2 regions, 2 selections and a
                    // non-null pair, the checks are 2 >= 3 (no) and 2 < 2 (no), so the result is
                    // true. With 3 selections, 3 >= 3 makes it false.
                    return selectedCount >= maxSelection || selectedCount < regionCount || croppedImages == null
                            ? false
                            : matches;
                }
            default:
                {
                    CategoryArguments categoryArguments = (CategoryArguments) this.firstValue;
                    MagicItem item = (MagicItem) secondValue;
                    ScanResult scanResult = (ScanResult) thirdValue;
                    v10.a_2 coroutineSuspended = v10.a_2.COROUTINE_SUSPENDED;
                    p10.t_2.b(result);
                    return new MagicMenuState(categoryArguments, item, ((MagicViewModel) viewModel).getMagic(), scanResult);
                }
        }
    }
}
