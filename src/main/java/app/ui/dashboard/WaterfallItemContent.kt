/*
 * Draws one item of a staggered grid. It fetches the item at the given index from a paged
 * controller and picks a branch by the item's type: a cell, a banner, a coins sale, the loading
 * marker, the error marker, or nothing. Each branch runs inside its own replace group with a
 * distinct key, so slot contents for one item type are not reused when the item at an index
 * changes type. For a cell, three click actions are cached in the composer's remembered slots,
 * each tied to its callback and to the item instance.
 */
package app.ui.dashboard

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import dashboard.DashboardCell
import dashboard.MagicCellItem
import app.data.flow.MagicComposables
import app.home.items.BannerCell
import app.home.items.CoinsSale
import app.home.items.DashboardErrorState
import app.home.items.LoadingState
import app.keyed.KeyedSetting
import app.layout.PaddingModifiers
import app.layout.SizeModifiers
import app.media.ComposeFunction4
import app.paging.CommunityController
import app.ui.picker.CallbackAction
import app.ui.staggeredgrid.StaggeredGridItemScope
import com.google.android.gms.internal.mlkit_vision_face_bundled.fa_2
import errorview.ErrorView

/**
 * Called once per visible item with the item scope, the item index, the composer and a flags
 * integer. getThumb may return null here, unlike the non-null version in GridLayout.
 */
class WaterfallItemContent(
    private val items: CommunityController<KeyedSetting>,
    private val onCellClick: (DashboardCell) -> Unit,
    private val onSaveCellClick: (DashboardCell) -> Unit,
    private val getThumb: (DashboardCell, Int) -> Int?,
    private val onCellLongClick: (DashboardCell) -> Unit,
    private val openBannerDeeplink: (Banner) -> Unit,
    private val openCoinsSaleBanner: () -> Unit,
    private val onCreateButtonClicked: () -> Unit

) : ComposeFunction4<StaggeredGridItemScope, Int, Composer?, Int, Unit> {
    override fun invoke(
        itemScope: StaggeredGridItemScope,
        index: Int,
        composable: Composer?,
        i: Int
    ) {
        var i = i
        // When neither bit 16 nor bit 32 of i is set, one of them is filled in from whether index
        // changed. Example: i = 0 and a new index gives 32; i = 0 and the same index gives 16.
        if (i and 48 == 0) {
            i = i or if (composable!!.changed(index)) 32 else 16
        }
        // Work is skipped only when bits 128 and 16 are set and bit 1 is clear (i and 145 == 144).
        // With i = 16 from above, 16 and 145 is 16, so the item still runs.
        if (composable!!.shouldExecute(i and 145 != 144, i and 1)) {
            // The result is read as nullable. A null item matches none of the type checks or
            // equality checks below and falls through to the empty group.
            val nullableCell = items.get(index) as KeyedSetting?
            if (nullableCell is MagicCellItem) {
                composable.startReplaceGroup(-188361112)
                val cell = nullableCell.dashboardCell
                val modifier: Modifier =
                    PaddingModifiers.paddingDefault(Modifier, 2, 0.0f, 2)
                var rememberedCallback: Any?
                val callbackAction =
                    onCellClick
                val changed =
                    composable.changed(callbackAction) or composable.changedInstance(nullableCell)
                // rememberedValue reads the composer's next slot. The three reads below must keep
                // this order and count so that each action finds the value it stored on the
                // previous pass.
                val nullableRememberedValue = composable.rememberedValue()
                // A new action is built when the callback or the item instance changed, or when
                // the slot is still empty on first composition. Otherwise the cached action is
                // reused, so fa_2.f receives an identical lambda.
                if (changed || nullableRememberedValue == Composer.Empty) {
                    // Binds onCellClick to this item as a no-argument action.
                    rememberedCallback = CallbackAction(callbackAction, nullableCell, 13)
                    composable.updateRememberedValue(rememberedCallback)
                } else {
                    rememberedCallback = nullableRememberedValue
                }
                val callbackAction2 = rememberedCallback as () -> Unit
                val callbackAction3 = onSaveCellClick
                val changed2 =
                    composable.changed(callbackAction3) or composable.changedInstance(nullableCell)
                val nullableRememberedValue2 = composable.rememberedValue()
                if (changed2 || nullableRememberedValue2 == Composer.Empty) {
                    // Same caching step for the save action, in the second slot.
                    val callbackAction4 = CallbackAction(callbackAction3, nullableCell, 14)
                    composable.updateRememberedValue(callbackAction4)
                    rememberedCallback = callbackAction4
                } else {
                    rememberedCallback = nullableRememberedValue2
                }
                val callbackAction5 = rememberedCallback as () -> Unit
                val callbackAction6 = onCellLongClick
                val changed3 =
                    composable.changed(callbackAction6) or composable.changedInstance(nullableCell)
                val nullableRememberedValue3 = composable.rememberedValue()
                if (changed3 || nullableRememberedValue3 == Composer.Empty) {
                    // Same caching step for the long-click action, in the third slot;
                    // rememberedCallback ends up holding it.
                    val callbackAction7 =
                        CallbackAction(callbackAction6, nullableCell, 15)
                    composable.updateRememberedValue(callbackAction7)
                    rememberedCallback = callbackAction7
                } else {
                    rememberedCallback = nullableRememberedValue3
                }
                // Receives the cell, the click, save and long-click actions, getThumb and the
                // padded modifier.
                fa_2.f(
                    cell,
                    callbackAction2,
                    callbackAction5,
                    getThumb,
                    rememberedCallback as () -> Unit,
                    modifier,
                    composable,
                    196608
                )
                composable.endReplaceGroup()
            } else {
                if (nullableCell is BannerCell) {
                    composable.startReplaceGroup(-1114434937)
                    // Only the banner's placementId, getThumb and the deeplink callback are passed
                    // on. The banner item itself is not.
                    MagicComposables.renderBanner(
                        (nullableCell as BannerCell?)!!.placementId,
                        getThumb,
                        openBannerDeeplink,
                        composable,
                        0
                    )
                    composable.endReplaceGroup()
                } else {
                    if (nullableCell is CoinsSale) {
                        composable.startReplaceGroup(-1114425429)
                        val coinsSale = nullableCell as CoinsSale
                        MagicComposables.renderCoinsSaleBanner(
                            coinsSale,
                            getThumb,
                            openCoinsSaleBanner,
                            composable,
                            0
                        )
                        composable.endReplaceGroup()
                    } else {
                        // LoadingState and DashboardErrorState are compared by equality, not by
                        // type.
                        if (nullableCell == LoadingState) {
                            composable.startReplaceGroup(-1114416173)
                            CategoriesLayoutKt.DashboardLoading(composable, 0)
                            composable.endReplaceGroup()
                        } else {
                            if (nullableCell == DashboardErrorState) {
                                composable.startReplaceGroup(-1114413074)
                                // The error view gets a full-width modifier with 16 and 32
                                // padding, and onCreateButtonClicked as its action.
                                ErrorView.show(
                                    48,
                                    composable,
                                    SizeModifiers.fillMaxWidth(
                                        PaddingModifiers.padding(
                                            Modifier, 16, 32
                                        ), 1.0f
                                    ),
                                    onCreateButtonClicked
                                )
                            } else {
                                // Any other item, including null, opens an empty group so that the
                                // shared end call below still has a group to close.
                                composable.startReplaceGroup(-196059807)
                            }
                            // Closes whichever group was opened, the error group or the empty one.
                            // Removing it would leave a group unbalanced.
                            composable.endReplaceGroup()
                        }
                    }
                }
            }
        } else {
            // When nothing relevant changed, the composer keeps this item's previous output
            // instead of running the branches again.
            composable.skipToGroupEnd()
        }
    }

}
