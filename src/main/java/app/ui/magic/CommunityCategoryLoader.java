/*
 * Works out the coin price for the style currently chosen on the detail screen. invoke captures a
 * community style, a media URI string and the selected rate options in a fresh instance and runs
 * it at once. invokeSuspend uses video pricing, which depends on clip length, for motion-swap
 * templates and photo pricing for everything else. In both cases the category comes from the
 * style's item, or else from the view model's item. It returns the price as an Integer, or null
 * when a required input is missing.
 */
package app.ui.magic;

import android.app.Application;
import android.net.Uri;

import app.account.CoinsRepositoryImpl;
import app.analytics.events.MediaType2;
import app.domain.entities.CommunityStyle;
import app.domain.entities.MagicItem;
import app.feature.screens.SelectedRatesModifier;
import app.interop.CallHelpers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import media.MediaUtils;

public final class CommunityCategoryLoader extends SuspendLambda implements Function4 {
    public CommunityStyle L$0;
    public String L$1;
    public SelectedRatesModifier L$2;
    public final Application application;
    public final MagicDetailViewModel owner;

    public CommunityCategoryLoader(Application application, MagicDetailViewModel magicDetailViewModel, Continuation continuation) {
        super(4, continuation);
        this.application = application;
        this.owner = magicDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        CommunityCategoryLoader communityCategoryLoader = new CommunityCategoryLoader(this.application, this.owner, (Continuation) obj4);
        communityCategoryLoader.L$0 = (CommunityStyle) obj;
        communityCategoryLoader.L$1 = (String) obj2;
        communityCategoryLoader.L$2 = (SelectedRatesModifier) obj3;
        return communityCategoryLoader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MagicDetailViewModel viewModel = this.owner;
        MagicItem magicItem = viewModel.getMagicItem();
        CallHelpers coinsRepository = viewModel.getCoinsRepository();
        CommunityStyle communityStyle = this.L$0;
        String str = this.L$1;
        SelectedRatesModifier selectedRatesModifier = this.L$2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MagicItem communityItem;
        MediaType2 templateMediaType;
        // A null style, or a style without an item, leaves the media type null, which selects
        // photo pricing.
        if (communityStyle != null && (communityItem = communityStyle.getCommunityItem()) != null) {
            templateMediaType = communityItem.getTemplateMediaType();
        } else {
            templateMediaType = null;
        }
        int price;
        if (templateMediaType == MediaType2.MOTION_SWAP) {
            // Reaching this branch means communityStyle and its item are both non-null, since only
            // they can yield MOTION_SWAP.
            if (str == null) {
                return null;
            }
            Uri parse = Uri.parse(str);
            if (parse == null) {
                return null;
            }
            // The duration is read from the media at the URI through the application context, and
            // the code below treats it as milliseconds.
            long duration = MediaUtils.getDuration(this.application, parse);
            MagicItem styleItem = communityStyle.getCommunityItem();
            String category;
            if (styleItem == null || (category = styleItem.getCategory()) == null) {
                if (magicItem == null) {
                    return null;
                }
                category = magicItem.getCategory();
            }
            // Rounds up to whole seconds: 2500 ms gives 3, and 3000 ms also gives 3.
            int seconds = (int) Math.ceil(duration / 1000.0);
            // selectedRatesModifier must not be null, here or in the photo branch. The repository
            // must be a CoinsRepositoryImpl, or the cast throws.
            price = ((CoinsRepositoryImpl) coinsRepository).getVideoPrice(category, seconds, selectedRatesModifier.getDuration(), selectedRatesModifier.getQuality());
        } else {
            MagicItem styleItem;
            String category;
            // The category falls back to the view model's item; if neither source is present, the
            // result is null.
            if (communityStyle == null || (styleItem = communityStyle.getCommunityItem()) == null
                    || (category = styleItem.getCategory()) == null) {
                if (magicItem == null) {
                    return null;
                }
                category = magicItem.getCategory();
            }
            price = ((CoinsRepositoryImpl) coinsRepository).getPhotoPrice(category, selectedRatesModifier.getDuration(), selectedRatesModifier.getQuality());
        }
        return new Integer(price);
    }
}
