/*
 * Runs one of several unrelated suspending tasks, chosen by stateId: values 0 to 12 each select
 * their own task and any other value runs the transaction task. The class acts as its own
 * coroutine state machine. invoke builds a fresh copy through create and starts it with
 * invokeSuspend(Unit). When a callee returns COROUTINE_SUSPENDED, the coroutine machinery later
 * calls invokeSuspend again with the delivered result, and label picks the branch that continues.
 * arg1, arg2 and arg3 carry each task's inputs, and arg1 or arg3 also hold values that must
 * survive a suspension, because locals are lost between calls.
 */
package app.ai.profile

import app.valbeza.paywall.StreamCopier
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import app.data.impl.config.models.FirebaseOnboardingConfigurationItem
import app.data.impl.config.models.FirebaseOnboardingSurvey
import app.data.impl.config.models.OnboardingSurveyMapper
import app.domain.entities.Magic
import app.domain.entities.MagicItem
import app.chat.components.VideoThumbnailUtils
import com.selnodex.models.SelnodexPlacementFetchPolicy
import com.google.android.gms.internal.mlkit_vision_face_bundled.jc_2
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import app.analytics.events.FeatureFlag
import app.analytics.events.CustomOnboardingResolved
import app.analytics.events.ReelViewerType
import app.analytics.events.CustomSurveyResolved
import app.analytics.events.ViewerType
import app.analytics.events.VideoSlide
import app.analytics.events.LocalizedText
import app.analytics.events.Platform
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import n1.MutatePriority
import s20.h0_2
import s20.m2_2
import app.sheet.ca_2
import app.sheet.n1_2
import v20.FlowCollector
import v20.d2_2
import app.account.OnboardingRepository
import app.account.PaywallCacheKey
import app.account.Placement
import app.account.InviteRepository
import app.account.DashboardRepositoryImpl
import app.account.PaywallProductRepository
import app.paywall3.PaywallRepository
import app.paywall3.PaywallFetch
import w10.SuspendLambda
import u10.Continuation
import v10.CoroutineSingletons.COROUTINE_SUSPENDED
import app.room.multiinstance.TransactionScope
import za.TransactionRunner
import app.debug.DebugViewModel
import p10.Result
import p10.ResultKt
import app.magic.MediaFrameLoader
import app.chat.ai.FriendsDependencies
import app.chat.ai.DispatchCoroutine
import app.media.ChatMessageWrapper
import app.generation.state.PickedImage
import app.magic.MagicMediaStore
import app.magic.ResolveSourceBlock
import hd.toBlurHashImageData
import f20.ComposeFunction4
import app.media2.MediaFileStore
import app.chat.share.SuspendTaskLambda
import sc.ListSynchronizer
import app.deeplink.AppStartupViewModel
import u2.FlowHelpers
import u2.Producer
import u2.StateHolder
import z20.d_2

/**
 * The meaning of arg1, arg2 and arg3 depends on stateId; create shows the expected type in each
 * slot. arg2 is never reassigned. arg1 and arg3 are var because states 2, 3, 4, 9 and 10 overwrite
 * arg1, and state 11 overwrites arg3, with values read back after resuming. The 1 passed to
 * SuspendLambda is the arity, matching the single Continuation parameter of Function1.
 */
class DispatchingSuspendLambda(
    @JvmField var arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField var arg3: Any?,
    completion: Continuation<Any?>?,
    @JvmField val stateId: Int,
) :
    SuspendLambda(1, completion), Function1<Continuation<Any?>?, Any?> {

    /**
     * Resume point of the current run. It is 0 on first entry, and it is set to the next branch's
     * number before each call that may suspend. A value with no matching branch makes
     * invokeSuspend throw IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Leaves arg1 null. create uses it for states 3, 4, 9 and 10, whose tasks only use arg1 as
     * scratch storage during a run.
     */
    constructor(arg2: Any?, arg3: Any?, completion: Continuation<Any?>?, stateId: Int) :
        this(null, arg2, arg3, completion, stateId)

    /**
     * The store goes into arg2 and the URL into arg3, which matches how state 2 reads them. arg1
     * starts null and later holds the target File across suspension.
     */
    constructor(watermarkImageUrl: String, store: MagicMediaStore, completion: Continuation<Any?>?) :
        this(null, store, watermarkImageUrl, completion, 2)

    /**
     * categoryId lands in arg3 and itemId in arg2. create passes arg3 as categoryId and arg2 as
     * itemId, so the pair keeps its order through every copy.
     */
    constructor(
        viewModel: AppStartupViewModel,
        categoryId: String,
        itemId: String,
        completion: Continuation<Any?>?,
    ) : this(viewModel, itemId, categoryId, completion, 7)

    /**
     * arg3 starts null. State 11 fills it with the locale it requested, so the locale survives
     * suspension.
     */
    constructor(repository: PaywallProductRepository, placement: Placement, completion: Continuation<Any?>?) :
        this(repository, placement, null, completion, 11)

    /**
     * Uses stateId 13, which create and invokeSuspend reach through their else branches.
     */
    constructor(
        runner: TransactionRunner,
        scope: TransactionScope,
        block: Function2<*, *, *>,
        completion: Continuation<Any?>?,
    ) : this(runner, scope, block, completion, 13)

    /**
     * Returns a new instance whose label is 0, with the inputs cast to the types its task expects.
     * A slot holding the wrong type fails here with ClassCastException, not later. Only inputs are
     * copied. Scratch values written into arg1 or arg3 during a run are dropped where the
     * secondary constructors pass null, as in states 2, 3, 4, 9, 10 and 11.
     */
    override fun create(completion: Continuation<*>?): Continuation<Any?> {
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as Continuation<Any?>?
        return when (stateId) {
            0 -> DispatchingSuspendLambda(
                arg1 as AiProfileViewModel,
                arg2 as List<*>,
                arg3 as String,
                continuation,
                0
            )

            1 -> DispatchingSuspendLambda(
                arg1 as MagicMediaStore,
                arg2 as Magic,
                arg3 as ViewerType,
                continuation,
                1
            )

            // Goes through the watermark constructor, so arg1 is reset to null and a stored File
            // is not carried over.
            2 -> DispatchingSuspendLambda(
                arg3 as String,
                arg2 as MagicMediaStore,
                continuation
            )

            3 -> DispatchingSuspendLambda(
                arg2 as MediaFrameLoader,
                arg3 as String,
                continuation,
                3
            )

            4 -> DispatchingSuspendLambda(
                arg2 as FlowCollector<*>,
                arg3 as FriendsDependencies,
                continuation,
                4
            )

            5 -> DispatchingSuspendLambda(
                arg1 as ListSynchronizer,
                arg2 as ArrayList<*>,
                arg3 as ArrayList<*>,
                continuation,
                5
            )

            6 -> DispatchingSuspendLambda(
                arg1 as ca_2,
                arg2 as DispatchCoroutine,
                arg3 as MutatePriority,
                continuation,
                6
            )

            7 -> DispatchingSuspendLambda(
                arg1 as AppStartupViewModel,
                arg3 as String,
                arg2 as String,
                continuation
            )

            // arg2 is passed uncast because state 8 only forwards it to StateHolder.update.
            8 -> DispatchingSuspendLambda(
                arg1 as StateHolder,
                arg2,
                arg3 as ComposeFunction4,
                continuation,
                8
            )

            9 -> DispatchingSuspendLambda(
                arg2 as OnboardingRepository,
                arg3 as String,
                continuation,
                9
            )

            10 -> DispatchingSuspendLambda(
                arg2 as OnboardingRepository,
                arg3 as String,
                continuation,
                10
            )

            11 -> DispatchingSuspendLambda(
                arg1 as PaywallProductRepository,
                arg2 as Placement,
                continuation
            )

            // arg1 may legitimately be null. In state 12, null means the override is removed
            // rather than set.
            12 -> DispatchingSuspendLambda(
                arg1 as Boolean?,
                arg2 as DebugViewModel,
                arg3 as FeatureFlag,
                continuation,
                12
            )

            else -> DispatchingSuspendLambda(
                arg1 as TransactionRunner,
                arg2 as TransactionScope,
                arg3 as Function2<*, *, *>,
                continuation
            )
        }
    }

    /**
     * Each call runs on a fresh copy, so this instance's label and scratch slots never leak into a
     * new run. Unit stands in as the first result and passes the throwOnFailure checks.
     */
    override fun invoke(p1: Continuation<Any?>?): Any? =
        (create(p1) as DispatchingSuspendLambda).invokeSuspend(Unit)

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Any?): Any? {
        // Read once here because every task treats arg2 as a fixed input.
        val data = arg2
        when (stateId) {
            0 -> {
                val vm = arg1 as AiProfileViewModel
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // label must be 1 before the call, so a suspended upload resumes in the
                        // branch that simply returns the delivered value.
                        label = 1
                        val photos = data as List<PickedImage>
                        // Each PickedImage's imageUrl is parsed into a Uri. arg3 is passed as the
                        // upload's String argument, and an AiProfileCallback bound to the view
                        // model is passed along with it. A non-suspended result is returned as is.
                        return vm.uploadRepository.uploadImagesAndCreateProfile(
                            photos.map { Uri.parse(it.imageUrl) },
                            arg3 as String,
                            AiProfileCallback(vm, 0),
                            this
                        ).let { if (it == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED else it }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                        // The upload's own result becomes the task's result after the failure
                        // check.
                        return result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            1 -> {
                val store = arg1 as MagicMediaStore
                val magic = data as Magic
                val viewerType = arg3 as ViewerType
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // An existing non-empty output file is reused. Only a missing file or one
                        // of length 0 is regenerated.
                        val magicFile = store.getOutputFile(magic, viewerType)
                        // ReelViewerType media is written by saveMedia without suspending, so
                        // label stays 0. Every other viewer type goes through buildMedia, which
                        // may suspend and resumes at label 1.
                        if (!magicFile.exists() || magicFile.length() <= 0L) {
                            when (viewerType) {
                                is ReelViewerType -> store.saveMedia(magic, viewerType)
                                else -> {
                                    label = 1
                                    if (store.buildMedia(
                                            magic,
                                            viewerType,
                                            this
                                        ) == COROUTINE_SUSPENDED
                                    ) return COROUTINE_SUSPENDED
                                }
                            }
                        }
                        // getOutputFile is queried again rather than returning magicFile, so the
                        // caller gets the file as it stands after generation.
                        return store.getOutputFile(magic, viewerType)
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                        // After buildMedia resumes, the same lookup gives the final file.
                        return store.getOutputFile(magic, viewerType)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            2 -> {
                val store = data as MagicMediaStore
                val watermarkImageUrl = arg3 as String
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val uri = Uri.parse(watermarkImageUrl)
                        // The watermark is cached under the URL's last path segment, so two URLs
                        // ending in the same segment share one cached file.
                        val fileName = uri.lastPathSegment
                        val watermarkDir = File(store.getMediaDir(), "watermarks")
                        if (!watermarkDir.exists()) {
                            watermarkDir.mkdirs()
                        }
                        // A URL with no path segment gives a null name, and the !! throws
                        // NullPointerException before any download starts.
                        val watermarkFile = File(watermarkDir, fileName!!)

                        // Dosya varsa diskteki yolu döndür
                        if (watermarkFile.exists()) {
                            return watermarkFile.path
                        }
                        val context = store.context
                        // The target File is kept in arg1 because the resumed branch cannot see
                        // this local.
                        arg1 = watermarkFile
                        label = 1
                        // Opens the source stream on the IO dispatcher
                        val inputStream = h0_2.z(
                            d_2.y,
                            ResolveSourceBlock(
                                Uri.parse(watermarkImageUrl),
                                context,
                                null
                            ),
                            this
                        )
                        // A stream returned without suspending is finished at once. Otherwise the
                        // stream arrives as the resume result at label 1.
                        if (inputStream === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return finishWatermark(watermarkFile, inputStream as InputStream?, watermarkImageUrl)
                    }

                    1 -> {
                        val watermarkFile = arg1 as File
                        ResultKt.throwOnFailure(result)
                        // The delivered value is the opened stream, or null, which finishWatermark
                        // rejects.
                        return finishWatermark(watermarkFile, result as InputStream?, watermarkImageUrl)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            3 -> {
                val frameLoader = data as MediaFrameLoader
                // Both the image and the video are cached through the loader's fileStore.
                val cacheStore = frameLoader.fileStore
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val uri = Uri.parse(arg3 as String)
                        label = 1
                        // The image is cached first. Its Uri is needed to build the video
                        // thumbnail in finishFrame.
                        val r = cacheStore.cacheImage(uri, this)
                        if (r === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return finishFrame(frameLoader, cacheStore, r, COROUTINE_SUSPENDED)
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                        // On resume the value arrives wrapped in a Result, so it is unwrapped
                        // before finishFrame checks and casts it to Uri.
                        return finishFrame(frameLoader, cacheStore, (result as Result<*>).value, COROUTINE_SUSPENDED)
                    }

                    2 -> {
                        // The thumbnail saved by finishFrame before cacheVideo suspended is
                        // restored from arg1.
                        val bitmap = arg1 as Bitmap?
                        ResultKt.throwOnFailure(result)
                        return saveFrame(bitmap, (result as Result<*>).value)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            4 -> {
                val collector: FlowCollector<Any?>
                val profiles: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // The collector arrives in arg2 and is copied into arg1 so that label 1
                        // can recover it after the fetch suspends.
                        collector = data as FlowCollector<Any?>
                        // friendsRepository is used through its InviteRepository type for the
                        // fetch.
                        val repo = (arg3 as FriendsDependencies).friendsRepository
                        arg1 = collector
                        label = 1
                        profiles = (repo as InviteRepository).fetchFriendsProfiles(this)
                        if (profiles === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }

                    1 -> {
                        collector = arg1 as FlowCollector<Any?>
                        ResultKt.throwOnFailure(result)
                        profiles = result
                    }

                    2 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // arg1 is cleared before emitting because no later branch reads it, so the copy no
                // longer holds the collector.
                arg1 = null
                label = 2
                // The fetched profiles are emitted exactly once. A suspended emit resumes at label
                // 2, which only checks for failure.
                if (collector.emit(profiles, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            5 -> {
                val synchronizer = arg1 as ListSynchronizer
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        label = 1
                        val owner = data as ArrayList<*>
                        val args = arg3 as ArrayList<*>
                        // The synchronizer is passed explicitly along with both lists. The task
                        // finishes with Unit once synchronize completes.
                        if (ListSynchronizer.synchronize(
                                synchronizer,
                                owner,
                                args,
                                this
                            ) == COROUTINE_SUSPENDED
                        ) return COROUTINE_SUSPENDED
                        return Unit
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            6 -> {
                val transition = arg1 as ca_2
                val result2 = data as DispatchCoroutine
                val source = arg3 as MutatePriority
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        try {
                            // The block passed to m2_2.b is built from the DispatchCoroutine in
                            // arg2, with null and 3 as its other arguments.
                            val timeoutBlock = n1_2(result2, null, 3)
                            // This is set to 2, and the 1, 2 branch handles both values the same
                            // way.
                            label = 2
                            // 1500L is passed as-is together with the block.
                            if (m2_2.b(1500L, timeoutBlock, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            if (source != MutatePriority.PreventUserInput) {
                                transition.a()
                            }
                            throw e
                        }
                    }

                    // A failed resume gets the same cleanup as a synchronous failure.
                    1, 2 -> {
                        try {
                            ResultKt.throwOnFailure(result)
                        } catch (e: Throwable) {
                            if (source != MutatePriority.PreventUserInput) {
                                transition.a()
                            }
                            throw e
                        }
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // Together with the two catch blocks, this makes transition.a() run exactly once
                // per completed run, whether it succeeds or fails, and never when the priority is
                // PreventUserInput. It does not run while the task is suspended.
                if (source != MutatePriority.PreventUserInput) {
                    transition.a()
                }
                return Unit
            }

            7 -> {
                val vm = arg1 as AppStartupViewModel
                val itemId = data as String
                val categoryId = arg3 as String
                val found: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val dashboardRepository = vm.dashboardRepository
                        label = 1
                        // categoryId and itemId keep the order of the deeplink's constructor,
                        // since create preserves how they were split between arg3 and arg2.
                        found = (dashboardRepository as DashboardRepositoryImpl).getMagicItem(
                            categoryId,
                            itemId,
                            this
                        )
                        if (found === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                        found = result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // A null result logs a warning and leaves readyFlow untouched. The task still
                // completes with Unit, so the caller sees no error.
                val item = found as MagicItem?
                if (item == null) {
                    Log.w("AppDeeplink", "Magic item not found: categoryId=$categoryId, itemId=$itemId")
                } else {
                    val readyFlow = vm.readyFlow
                    // Publishes the item together with its categoryId, so observers receive both
                    // in one value.
                    readyFlow.value = ChatMessageWrapper(Pair(item, categoryId))
                }
                return Unit
            }

            8 -> {
                val stateHolder = arg1 as StateHolder
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // The StateHolder is updated with arg2 before collection starts, so the
                        // first collected value already reflects it.
                        stateHolder.update(data)
                        val producer = Producer(stateHolder, 4)
                        label = 1
                        // The task lasts as long as FlowHelpers.collect does, and it returns Unit
                        // only after collection ends.
                        if (FlowHelpers.collect(
                                producer,
                                SuspendTaskLambda(
                                    arg3 as ComposeFunction4,
                                    stateHolder,
                                    null,
                                    8
                                ),
                                this
                            ) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            9 -> {
                val tag = arg3 as String
                val repo = data as OnboardingRepository
                val target: OnboardingRepository
                val configurations: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val api = repo.onboardingApi
                        // repo is stored in arg1 so the resumed branch writes answers to the same
                        // repository.
                        arg1 = repo
                        label = 1
                        // Fetches the configuration list for this tag. An empty list leaves
                        // answers empty, but the error flow and analytics still fire.
                        configurations = api.getCustomOnboarding(tag, this)
                        if (configurations === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        target = repo
                    }

                    1 -> {
                        target = arg1 as OnboardingRepository
                        ResultKt.throwOnFailure(result)
                        configurations = result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // The locale is read again for each configuration while mapping. An item whose
                // config lacks the "key" entry, or lacks an "en" fallback where one is needed,
                // throws NullPointerException, and answers is then not assigned.
                target.answers = (configurations as Iterable<FirebaseOnboardingConfigurationItem>).map { config ->
                    val locale = repo.localeProvider.locale.current.value as String
                    // Text falls back in order. Example with locale "de": localizedTitle["de"] is
                    // used if present, else title["de"], else title["en"]. The plain title and
                    // subtitle skip the localized map and go straight to the locale-then-"en"
                    // chain.
                    VideoSlide(
                        afterImageUrl = config.afterImageUrl,
                        beforeImageUrl = config.beforeImageUrl,
                        localVideoName = config.localVideoName,
                        localizedSubtitle = LocalizedText(
                            key = config.localizedSubtitle["key"]!!,
                            text = config.localizedSubtitle[locale] ?: config.subtitle[locale] ?: config.subtitle["en"]!!
                        ),
                        localizedTitle = LocalizedText(
                            key = config.localizedTitle["key"]!!,
                            text = config.localizedTitle[locale] ?: config.title[locale] ?: config.title["en"]!!
                        ),
                        subtitle = config.subtitle[locale] ?: config.subtitle["en"]!!,
                        tintColor = config.tintColor,
                        title = config.title[locale] ?: config.title["en"]!!,
                        videoUrl = config.videoUrl,
                        platform = Platform.findPlatformByName(config.platform),
                        blurHash = config.blurHash?.toBlurHashImageData()
                    )
                }
                // errorFlow receives the tag only after answers is assigned, so observers of the
                // flow find the slides already in place.
                val flow = repo.errorFlow
                flow.value = tag
                // The analytics event is sent last, only when mapping succeeded.
                repo.analytics.track(CustomOnboardingResolved(tag))
                return Unit
            }

            10 -> {
                val tag = arg3 as String
                val repo = data as OnboardingRepository
                val surveyFlow: d2_2
                val fetched: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // surveyFlow is captured before the fetch and kept in arg1 across
                        // suspension.
                        surveyFlow = repo.surveyFlow
                        val api = repo.onboardingApi
                        arg1 = surveyFlow
                        label = 1
                        fetched = api.getCustomOnboardingSurvey(tag, this)
                        if (fetched === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        surveyFlow = arg1 as d2_2
                        ResultKt.throwOnFailure(result)
                        fetched = result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                val loaded = fetched as FirebaseOnboardingSurvey
                // The default survey is treated as a missing custom survey
                val survey = requireNotNull(if (loaded.defaultSurveyOnboarding == true) null else loaded)
                // The screens are mapped using the locale current at this moment.
                surveyFlow.k(
                    OnboardingSurveyMapper.toOnboardingScreens(
                        survey,
                        repo.localeProvider.locale.current.value as String
                    )
                )
                val flow = repo.errorFlow
                flow.value = tag
                // Tracked only after the survey screens and the errorFlow tag are published.
                repo.analytics.track(CustomSurveyResolved(tag))
                return Unit
            }

            11 -> {
                val placement = data as Placement
                val repo = arg1 as PaywallProductRepository
                val locale: String
                val fetched: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // The locale is read once and reused for both the request and the cache
                        // key.
                        locale = repo.locale.current.value as String
                        val gateway = repo.gateway
                        // Kept in arg3 so that a resumed fetch is cached under the locale it was
                        // requested with, even if the current locale changed meanwhile.
                        arg3 = locale
                        label = 1
                        // The request uses the placement id, the locale, the Default fetch policy
                        // and true.
                        fetched = (gateway as PaywallRepository).fetchPaywall(
                            placement.id,
                            locale,
                            SelnodexPlacementFetchPolicy.Default,
                            true,
                            this
                        )
                        if (fetched === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        locale = arg3 as String
                        ResultKt.throwOnFailure(result)
                        fetched = result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                val fetch = fetched as PaywallFetch
                val configuration = fetch.configuration
                // A paywall flagged as having a view configuration but lacking one throws
                // IllegalArgumentException, and nothing is cached.
                if (fetch.hasViewConfiguration && configuration.viewConfiguration == null) {
                    throw IllegalArgumentException("No-code paywall ${placement.id} is missing view configuration")
                }
                // The cache key is placement id plus locale, so each locale of a placement is
                // cached separately.
                repo.paywallCache.put(
                    PaywallCacheKey(placement.id, locale),
                    fetch
                )
                return Unit
            }

            12 -> {
                val flag = arg3 as FeatureFlag
                val viewModel = data as DebugViewModel
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // Null clears the flag's override and non-null sets it. The two paths
                        // resume at labels 1 and 2, and both end with Unit.
                        val enabled = arg1 as Boolean?
                        if (enabled == null) {
                            label = 1
                            if (viewModel.featureFlagsRepository.overrides.remove(
                                    flag,
                                    this
                                ) === COROUTINE_SUSPENDED
                            ) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            label = 2
                            if (viewModel.featureFlagsRepository.overrides.put(
                                    flag,
                                    enabled,
                                    this
                                ) === COROUTINE_SUSPENDED
                            ) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        return Unit
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }

                    2 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            else -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // The runner receives the scope and block exactly as stored. Its result is
                        // the task's result, returned directly or, after suspension, through label
                        // 1.
                        val runner = arg1 as TransactionRunner
                        val transition = data as TransactionScope
                        val source = arg3 as Function2<*, *, *>
                        label = 1
                        val result2 = runner.runInTransaction(transition, source, this)
                        return if (result2 === COROUTINE_SUSPENDED) {
                            COROUTINE_SUSPENDED
                        } else {
                            result2
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }

    /**
     * A null stream means the source could not be opened and fails with IllegalArgumentException
     * that names the URL.
     */
    private fun finishWatermark(watermarkFile: File, inputStream: InputStream?, url: String): Any? {
        if (inputStream == null) throw IllegalArgumentException("Can't open input stream for $url")
        // The copy is written to a separate part file, which is renamed onto the target only
        // after the copy completes, so the target never holds a partial copy.
        val partFile = File(watermarkFile.path + ".part")
        // Both streams are closed by use even if copying throws. The output closes first, then the
        // input.
        inputStream.use {
            FileOutputStream(partFile).use { fileOutputStream ->
                StreamCopier.copy(inputStream, fileOutputStream)
            }
        }
        partFile.renameTo(watermarkFile)
        // The target path is returned, never the part file's path.
        return watermarkFile.path
    }

    /**
     * suspended is the COROUTINE_SUSPENDED marker the caller passes in, compared by identity
     * against cacheVideo's return.
     */
    private fun finishFrame(
        frameLoader: MediaFrameLoader,
        cacheStore: MediaFileStore,
        result: Any?,
        suspended: Any,
    ): Any? {
        ResultKt.throwOnFailure(result)
        val uri = result as Uri
        // The thumbnail is taken from the cached image's Uri through the loader's context.
        val videoThumbnail =
            VideoThumbnailUtils.getVideoThumbnail(frameLoader.context, jc_2.a(uri))
        // The bitmap is saved in arg1 and label is set to 2 before cacheVideo, so a suspended call
        // resumes with the frame still available.
        arg1 = videoThumbnail
        label = 2
        val r = cacheStore.cacheVideo(this)
        if (r === suspended) return suspended
        return saveFrame(videoThumbnail, r)
    }

    /**
     * A failed result is rethrown before the Uri cast. A null bitmap skips writing but still
     * returns the Uri.
     */
    private fun saveFrame(bitmap: Bitmap?, result: Any?): Any? {
        ResultKt.throwOnFailure(result)
        val imageUri = result as Uri
        // The frame is JPEG-compressed at quality 100, and the stream is closed by use even if
        // compress throws.
        val file = jc_2.a(imageUri)
        bitmap?.let { frame ->
            FileOutputStream(file).use { stream ->
                frame.compress(
                    Bitmap.CompressFormat.JPEG,
                    100,
                    stream
                )
            }
        }
        // The Uri is the task's result whether or not a frame was written.
        return imageUri
    }
}
