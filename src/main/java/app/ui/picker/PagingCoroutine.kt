/*
 * Runs one of several flow steps as a single suspend function object, choosing the step by an
 * integer case and applying it to a captured object. Most cases take a flow collector and a value,
 * then either emit one value or forward a whole flow into that collector. Case 3 returns the same
 * generation type that case 4 takes as input, and both use a captured fetcher. Any case number not
 * listed falls to the user-settings branch.
 */
package app.ui.picker

import android.util.Log
import app.domain.entities.CommunityStyle
import app.domain.entities.Magic
import app.domain.entities.MagicItem
import app.account.DraftsRepository
import app.account.StyleRepository
import app.account.UserRepository
import app.chat.ai.AiProfileSyncUseCase
import app.chat.ai.EventIdCollector
import app.dashboard2.FilteredFlow
import app.dashboard2.MagicEventCollector
import app.paywall.ActionCallbackLambda
import app.ui.magic.MagicDetailViewModel
import blocks.KeyedFlowBlock
import app.chat.ai.a1_2
import media.Success as MediaSuccess
import paging.g2_2
import paging.i1_2
import paging.n1_2
import paging.o1_2
import kotlinx.coroutines.flow.Flow as KFlow
import kotlinx.coroutines.flow.FlowCollector as KFlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach

/**
 * Several flow transforms sharing one class; [caseId] selects which one runs and
 * [captured] holds the object that transform works on.
 */
class PagingCoroutine(
    private val caseId: Int,
    private val captured: Any?
) : suspend (Any?, Any?) -> Any? {

    /**
     * Same as the primary constructor with the two arguments swapped, so callers can pass the
     * captured object first.
     */
    constructor(captured: Any?, caseId: Int) : this(
        caseId,
        captured
    )

    /**
     * Always selects case 7, so the given four-argument transform becomes the captured object.
     */
    constructor(transform: suspend (Any?, Any?, Any?, Any?) -> Any?) : this(7, transform)

    /**
     * Each branch casts its arguments and the captured object without checks, so a mismatched type
     * throws ClassCastException. Every branch returns Unit except case 3, which returns a new
     * generation, and case 5, which returns whatever the delegate returns.
     */
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        when (caseId) {
            0 -> {
                val collector = (first as KFlowCollector<Any?>)
                val item = (second as MagicItem)
                val pagingConfig = em.o_2(10, 10, 54)
                val viewModel = (captured as PickerViewModel)
                // The callback built from the item and view model becomes the source factory
                // inside the fetcher. emitAll then suspends until the fetcher's flow completes.
                val pagingSourceFactory = ActionCallbackLambda(1, item, viewModel)
                val fetcher = oa.t0_2(id.x0_2(pagingSourceFactory, null, 2), pagingConfig)
                collector.emitAll(fetcher.e)
                return Unit
            }

            1 -> {
                val collector = (first as KFlowCollector<Any?>)
                val key = (second as String?)
                // A null key yields an empty keyed flow without casting captured, so the use case
                // is only needed when a key exists.
                val value: v20.l = if (key == null) v20.l(null) else {
                    val useCase = (captured as AiProfileSyncUseCase)
                    v20.l(KeyedFlowBlock(useCase, key, null, 18))
                }
                collector.emitAll(value)
                return Unit
            }

            2 -> {
                val collector = (first as KFlowCollector<Any?>)
                val pagingData = (second as o1_2)
                val scope = (captured as s20.e0_2)
                // One value is computed from the scope and each incoming paging data, then
                // emitted.
                val value = oa.f0(scope, pagingData)
                collector.emit(value)
                return Unit
            }

            3 -> {
                // Builds the next generation, taking the refresh key from the newest usable state
                val fetcher = (captured as oa.t0_2)
                val previousGeneration = (first as oa.q0_2?)
                // The new paging source comes from the fetcher, given a value from the previous
                // snapshot, or null on the first generation.
                val pagingSource = oa.t0_2.a(fetcher, previousGeneration?.a?.b)
                var state: g2_2? = if (previousGeneration == null) null else previousGeneration.a.e()
                val pages = state?.a
                // Falls back to the previous generation's stored state when the current snapshot
                // has no pages. For example, if the current state has an empty page list and the
                // stored state has one page, the stored state is used.
                if ((pages == null || pages.isEmpty()) && previousGeneration != null) {
                    val previousState = previousGeneration.b
                    if (previousState != null) {
                        val previousPages = previousState.a
                        if (previousPages != null && !previousPages.isEmpty()) {
                            state = previousState
                        }
                    }
                }
                // This check runs after the page fallback and can override it. If the chosen state
                // has a null b but the stored state's b is set, the stored state wins even if its
                // pages are empty.
                if (state?.b == null) {
                    val anchorPosition = previousGeneration?.b?.b
                    if (anchorPosition != null) {
                        state = previousGeneration.b
                    }
                }
                val refreshKey: Any?
                if (state == null) {
                    refreshKey = null
                } else {
                    // Debug logging happens only when the "Paging" tag is enabled at debug level.
                    refreshKey = pagingSource.a(state)
                    if (Log.isLoggable("Paging", 3)) {
                        val message = "Refresh key $refreshKey returned from PagingSource $pagingSource"
                        Log.d("Paging", message, null)
                    }
                }
                // The previous generation is cancelled only after its state has been read above.
                if (previousGeneration != null) {
                    previousGeneration.a.i.cancel(null)
                }
                if (previousGeneration != null) {
                    previousGeneration.c.cancel(null)
                }
                val snapshot = i1_2(
                    refreshKey,
                    pagingSource,
                    fetcher.b,
                    fetcher.d.X as ge.j_2,
                    state,
                    lf.e_2(fetcher, 11)
                )
                // The returned generation holds the snapshot, the chosen state and a new Job, and
                // becomes the previous generation on the next call.
                return oa.q0_2(snapshot, state, kotlinx.coroutines.Job())
            }

            4 -> {
                val fetcher = (captured as oa.t0_2)
                val collector = (first as KFlowCollector<Any?>)
                val generation = (second as oa.q0_2)
                val pageEvents = generation.a.j.onEach(a1_2(2, null, 7))
                val refreshEvents = fetcher.d
                val uiReceiver = l8.d_2(fetcher, refreshEvents)
                val hintReceiver = k8.t_2(generation.a)
                // Bundles the snapshot's page events with a UI receiver over the fetcher's refresh
                // events and a hint receiver over the same snapshot.
                val data = o1_2(pageEvents, uiReceiver, hintReceiver, n1_2.x)
                collector.emit(data)
                return Unit
            }

            5 -> {
                val filteredFlow = (captured as FilteredFlow)
                return filteredFlow.invoke(first, second)
            }

            6 -> {
                val viewModel = (captured as MagicDetailViewModel)
                val collector = (first as KFlowCollector<Any?>)
                val community = (second as CommunityStyle?)
                val styleSource = viewModel.styleSource
                // Uses the community item's category if it exists, otherwise the view model's
                // magic item category. If both are missing, stylesFor receives null.
                val category =
                    (community?.getCommunityItem()?.getCategory() ?: viewModel.magicItem?.getCategory())
                val value = (styleSource as StyleRepository).stylesFor(category)
                collector.emitAll(value)
                return Unit
            }

            7 -> {
                val collector = (first as KFlowCollector<Any?>)
                // Needs at least four elements; fewer throws ArrayIndexOutOfBoundsException, and
                // any extra elements are ignored.
                val values = (second as Array<Any?>)
                val transform = (captured as suspend (Any?, Any?, Any?, Any?) -> Any?)
                val one = values[0]
                val two = values[1]
                val three = values[2]
                val four = values[3]
                val result = transform(one, two, three, four)
                collector.emit(result)
                return Unit
            }

            8 -> {
                val draftsRepository = (captured as DraftsRepository)
                val collector = (first as KFlowCollector<Any?>)
                // Only the first element of the success data is used. An empty list gives a null
                // magic and therefore a null event id.
                val magic = ((second as MediaSuccess).data.firstOrNull() as Magic?)
                val magicRepository = draftsRepository.magicRepository
                val eventId = magic?.getEventId()
                val data = magicRepository.store.dataStore.data
                // Each collection of the wrapper collects the data store again through the
                // event-id collector chain.
                collector.emitAll(object : KFlow<Any?> {
                    override suspend fun collect(collector: KFlowCollector<Any?>) {
                        data.collect(
                            EventIdCollector(MagicEventCollector(collector, draftsRepository, magic), eventId, 3)
                        )
                    }
                })
                return Unit
            }

            else -> {
                val collector = (first as KFlowCollector<Any?>)
                // Unlike case 1, the key here must be non-null, or the cast throws.
                val key = (second as String)
                val settings = (captured as UserRepository).settings
                val flow = v20.l(KeyedFlowBlock(settings, key, null, 15))
                collector.emitAll(flow)
                return Unit
            }
        }
    }
}
