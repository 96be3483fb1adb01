/*
 * Turns values from upstream flows into emissions to a downstream collector. The integer kind
 * selects one branch of emit. Each branch casts target and extra to what it needs: usually target
 * is the downstream FlowCollector and extra is the captured view model, repository, loader,
 * predicate or scope. Most branches transform the value and forward it with target.emit. Kinds 9,
 * 10, 11, 19, 20 and 22 act only through side effects and emit nothing. The collector holds no
 * state beyond its three fields, so pairing a kind with the wrong target or extra fails at that
 * branch's first cast.
 */
package app.aiprofile.viewmodel

import app.ui.compose.PagingItemMapper
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.data.datastore.AppPreferences
import app.domain.entities.ApplicationProperties
import app.domain.entities.Magic
import app.domain.entities.MagicItem
import app.domain.entities.Product
import app.domain.entities.WatermarkConfiguration
import app.valbeza.R
import b7.HiddenItemFilter
import app.feature.screens.SubscriptionLevels
import app.media.AccountLambda
import app.media.ErrorEvent
import app.media.Event
import app.chat.ai.MagicItemsLoader
import app.chat.ai.ProductDetailsProvider
import app.chat.ai.WatermarkSettingsSource
import app.valbeza.screens.DashboardViewModel
import media.Outcome
import media.OutcomeFailure
import media.OutcomeLoading
import media.OutcomeSuccess
import media.suspendRunCatching
import app.analytics.events.MagicProcessingStatus
import app.analytics.events.StyleStatus
import app.dashboard.ProcessViewModel
import app.settings.PaywallProductProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.chat.ChatViewModel
import app.chat.PagingEventLambda
import app.textstyle.TextStyleViewModel
import app.navigation.MagicResultFragment
import app.timer.TrimViewModel
import app.preferences.AccountPreferences
import app.viewer.MagicViewModel
import app.viewer.SaveState
import app.viewer.SaveSyncLambda
import app.chat.share.BlurHashFlowLambda
import app.chat.share.WatermarkLoader
import app.ui.magic.CustomStyleItem
import app.ui.magic.FailedStyleItem
import app.ui.magic.MagicDetailViewModel
import app.ui.magic.PendingStyleItem
import app.ui.magic.ReadyStyleItem
import app.ui.magic.StylesError
import app.ui.magic.StylesLoaded
import app.ui.magic.StylesLoading
import app.account.CategoryRepositoryImpl
import app.account.GalleryRepository
import app.account.MagicItemRepositoryImpl
import app.account.MagicStatusRepository
import app.account.ProductDataSourceImpl
import app.ui.dashboard.ItemInfo
import r1.a

/**
 * Flow collector shared by several flows; [kind] selects how each emitted value is
 * handled, [target] is usually the downstream collector and [extra] the captured state.
 */
@Suppress("UNCHECKED_CAST")
class MagicFlowCollector(
  @JvmField val kind: Int,
  @JvmField val target: Any?,
  @JvmField val extra: Any?
) : FlowCollector<Any?> {

  /**
   * Creates a kind 13 collector: the Function2 is stored as extra and applied to every incoming
   * event through event.b before forwarding.
   */
  constructor(function: Function2<*, *, *>, collector: FlowCollector<*>) : this(13, collector, function)

  /**
   * Creates a kind 29 collector, which reaches the else branch of emit with magic as extra, so a
   * null magic yields StyleStatus.NONE.
   */
  constructor(collector: FlowCollector<*>, repository: MagicStatusRepository, magic: Magic?) : this(29, collector, magic)

  /**
   * Tracks interactions for node. r1.q_2 values go to node.A0 or node.r0.i depending on node.q0.
   * All other types update a list kept on a lazily created state layer, and each change of its
   * newest entry launches one animation in the captured scope.
   */
  private fun handleInteraction(value: Any?) {
    val interaction = value as r1.j_2
    val node = target as s2.a_2
    if (interaction is r1.q_2) {
      if (node.q0) {
        node.A0(interaction)
      } else {
        node.r0.i(interaction)
      }
    } else {
      val scope = extra as CoroutineScope
      var stateLayer = node.n0
      // The layer is built once, registered through w30.g_2.p and cached in node.n0, so later
      // interactions reuse the same list and the same stored Z.
      if (stateLayer == null) {
        stateLayer = `as`.i_2(node.y, node.Z)
        w30.g_2.p(node)
        node.n0 = stateLayer
      }
      val interactions = stateLayer.Y as ArrayList<Any?>
      // Only h_2, d_2 and b_2 values are ever added; the other listed types remove the entry held
      // in their a field. Unlisted types return before any state or animation change.
      when (interaction) {
        is r1.h_2 -> interactions.add(interaction)
        is r1.i_2 -> interactions.remove(interaction.a)
        is r1.d_2 -> interactions.add(interaction)
        is r1.e_2 -> interactions.remove(interaction.a)
        is r1.b_2 -> interactions.add(interaction)
        is r1.c_2 -> interactions.remove(interaction.a)
        is r1.a_2 -> interactions.remove(interaction.a)
        else -> return
      }
      // The last element is the most recent interaction still active, so ending a later one falls
      // back to an earlier one that is still in the list.
      val newest = interactions.lastOrNull() as r1.j_2?
      if (stateLayer.Z != newest) {
        if (newest != null) {
          val alphas = (stateLayer.y as Function0<*>).invoke() as s2.b_2
          val isHover = newest is r1.h_2
          // The target comes from the alphas object returned by stateLayer.y: h_2 uses c, d_2 uses
          // b and b_2 uses a.
          val targetAlpha = if (isHover) alphas.c else if (newest is r1.d_2) alphas.b else if (newest is r1.b_2) alphas.a else 0.0f
          var spec = s2.f_2.a
          // h_2 keeps the default s2.f_2.a spec; d_2 and b_2 both get l1.q1_2(45, l1.z_2.c, 2).
          if (!isHover) {
            if (newest is r1.d_2) {
              spec = l1.q1_2(45, l1.z_2.c, 2)
            } else if (newest is r1.b_2) {
              spec = l1.q1_2(45, l1.z_2.c, 2)
            }
          }
          scope.launch(block = l1.k1_2(stateLayer, targetAlpha, spec, null) as suspend CoroutineScope.() -> Unit)
        } else {
          val previous = stateLayer.Z as r1.j_2?
          val defaultSpec = s2.f_2.a
          // When the list empties, the spec depends on the entry that was newest before. Only a
          // previous b_2 selects l1.q1_2(150, l1.z_2.c, 2); h_2, d_2 or null keep the default.
          val spec = if (previous !is r1.h_2 && previous !is r1.d_2 && previous is r1.b_2) {
            l1.q1_2(150, l1.z_2.c, 2)
          } else {
            defaultSpec
          }
          scope.launch(block = oa.d1_2(stateLayer, spec, null, 19) as suspend CoroutineScope.() -> Unit)
        }
        // Z is updated only after launching, so the next call compares against the interaction
        // just animated.
        stateLayer.Z = newest
      }
    }
  }

  /**
   * Keeps only custom-style magics and wraps each in a style item by status ordinal, then emits
   * StylesLoaded. A loading outcome emits StylesLoading and a failure emits StylesError.
   */
  private suspend fun emitCustomStyles(value: Any?) {
    val viewModel = extra as MagicDetailViewModel
    val collector = target as FlowCollector<Any?>
    val outcome = value as Outcome
    val state: Any = when (outcome) {
      is OutcomeSuccess -> {
        val customStyles = (outcome.data as Iterable<*>).filter { (it as Magic).isCustomStyle }
        val items = customStyles.map { element ->
          val magic = element as Magic
          // Ordinals 0 and 3 both give PendingStyleItem, distinguished by the second argument
          // (false and true); ordinal 2 gives FailedStyleItem.
          val item: CustomStyleItem = when (magic.status.ordinal) {
            0 -> PendingStyleItem(magic, false)
            1 -> {
              val isNew = if (magic.status == MagicProcessingStatus.DONE) {
                // The seen lookup runs once while the list is built. isNew starts as its negation:
                // an unseen event marks the item as new.
                val seen = viewModel.eventRepository.dataSource.hasSeen(magic.eventId) as Boolean
                MutableStateFlow(!seen)
              } else {
                MutableStateFlow(false)
              }
              // Both flows are built with flow {}, so nothing in CollectorLambda or
              // BlurHashFlowLambda runs until a consumer collects them.
              val details = flow(CollectorLambda(viewModel, magic, null, 25) as suspend FlowCollector<Any?>.() -> Unit)
              val blurHash = magic.blurHash
              val preview = flow(BlurHashFlowLambda(viewModel, blurHash, null, 11) as suspend FlowCollector<Any?>.() -> Unit)
              ReadyStyleItem(magic, isNew, details, preview)
            }
            2 -> FailedStyleItem(magic)
            3 -> PendingStyleItem(magic, true)
            else -> throw NoWhenBranchMatchedException()
          }
          item
        }
        StylesLoaded(items)
      }
      is OutcomeLoading -> StylesLoading
      is OutcomeFailure -> StylesError
      else -> throw NoWhenBranchMatchedException()
    }
    collector.emit(state)
  }

  /**
   * Same filtering as kinds 4, 18, 23 and 26: each ItemInfo is reduced to getIndex() and only
   * indices accepted by the captured predicate are emitted, in input order.
   */
  private suspend fun emitSelectedIds(value: Any?) {
    val collector = target as FlowCollector<Any?>
    val ids = (value as List<ItemInfo>).map { it.getIndex() }
    val matching = ids.filter { (extra as (Int) -> Boolean).invoke(it) }
    collector.emit(matching)
  }

  private suspend fun emitVisibleIds(value: Any?) {
    val collector = target as FlowCollector<Any?>
    val ids = (value as List<ItemInfo>).map { it.getIndex() }
    val matching = ids.filter { (extra as (Int) -> Boolean).invoke(it) }
    collector.emit(matching)
  }

  /**
   * Emits true only when the item's id is in likedCustomStyles of the latest preferences, so it
   * re-emits on every preferences change.
   */
  private suspend fun emitIsLiked(value: Any?) {
    val collector = target as FlowCollector<Any?>
    val isLiked = (value as AppPreferences).likedCustomStyles.contains((extra as MagicItem).id)
    collector.emit(isLiked)
  }

  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> {
        val collector = target as FlowCollector<Any?>
        val levels = value as SubscriptionLevels
        val viewModel = extra as CategoryViewModel
        val categoryRepository = viewModel.categoryRepository
        val category = viewModel.item.category
        // previous and current subscription levels are passed together, so the count is recomputed
        // each time the levels flow emits.
        val count = (categoryRepository as CategoryRepositoryImpl).getCount(category, levels.previous, levels.current)
        collector.emit(count)
      }
      1 -> {
        val loader = extra as MagicItemsLoader
        val collector = target as FlowCollector<Any?>
        val ids = value as List<String>
        val items = ArrayList<MagicItem>()
        // A cache miss fetches from the repository and stores the result, even null. A stored null
        // reads as a miss again, so that id is fetched on every emission. Ids with no item are
        // skipped, so two ids with one missing emit a one-element list.
        for (element in kotlin.text.i_2(ids)) {
          val itemId = element as String
          val cache = loader.cache
          var cached = cache[itemId]
          if (cached == null) {
            val loaded = (loader.repository as MagicItemRepositoryImpl).getItem(itemId) as MagicItem?
            cache[itemId] = loaded
            cached = loaded
          }
          val item = cached as MagicItem?
          if (item != null) {
            items.add(item)
          }
        }
        collector.emit(items)
      }
      2 -> {
        val source = extra as WatermarkSettingsSource
        val collector = target as FlowCollector<Any?>
        val properties = value as ApplicationProperties
        val watermarkUri = properties.watermarkConfiguration.watermarkUri
        // No watermark URI yields a configuration with a null local URI. A failed resolve is
        // reported through errorReporter and also yields null, so the emission still happens.
        val localUri: String? = if (watermarkUri == null) {
          null
        } else {
          val result = source.fileCache.resolveUri(watermarkUri)
          val error = result.exceptionOrNull()
          if (error != null) {
            source.errorReporter.report(null, error)
          }
          result.getOrNull()
        }
        val positionX = properties.watermarkConfiguration.positionX
        val positionY = properties.watermarkConfiguration.positionY
        val watermarkScale = properties.watermarkConfiguration.watermarkScale
        // The constructor order is URI, scale, x, y, which differs from the order the fields are
        // read above.
        val configuration = WatermarkConfiguration(localUri, watermarkScale, positionX, positionY)
        collector.emit(configuration)
      }
      3 -> {
        val collector = target as FlowCollector<Any?>
        val product = value as Product?
        val productId = product?.productId
        // A null product or a null productId emits null without touching the repository, the same
        // rule as kind 7.
        val details = if (productId == null) {
          null
        } else {
          val productRepository = (extra as ProductDetailsProvider).productRepository
          (productRepository.dataSource as ProductDataSourceImpl).getProductDetails(productId)
        }
        collector.emit(details)
      }
      4 -> {
        val collector = target as FlowCollector<Any?>
        val ids = (value as List<ItemInfo>).map { it.getIndex() }
        val matching = ids.filter { (extra as (Int) -> Boolean).invoke(it) }
        collector.emit(matching)
      }
      5 -> {
        val collector = target as FlowCollector<Any?>
        val pagingData = value as oa.o1_2
        // The id set is read once per paging emission, so later selection changes apply only when
        // the next paging value arrives.
        val hiddenIds = ((extra as DashboardViewModel).selection.ids.value as Iterable<*>).toSet()
        val predicate = HiddenItemFilter(hiddenIds, null, 1)
        val upstream = pagingData.a
        val filtered = FilteringFlow(upstream, predicate, 10)
        collector.emit(oa.o1_2(filtered, pagingData.b, pagingData.c, oa.n1_2.x))
      }
      6 -> {
        val collector = target as FlowCollector<Any?>
        val item = value as MagicItem?
        var result: Any? = null
        if (item != null) {
          val itemId = item.itemId
          if (itemId != null) {
            // Emits whatever observeItem returns for the item's itemId, or null when the item or
            // its itemId is null.
            result = ((extra as ProcessViewModel).itemRepository as MagicItemRepositoryImpl).observeItem(itemId)
          }
        }
        collector.emit(result)
      }
      7 -> {
        val collector = target as FlowCollector<Any?>
        val product = value as Product?
        val details = if (product != null) {
          val productId = product.productId
          if (productId != null) {
            val productRepository = (extra as PaywallProductProvider).productRepository
            (productRepository.dataSource as ProductDataSourceImpl).getProductDetails(productId)
          } else {
            null
          }
        } else {
          null
        }
        collector.emit(details)
      }
      8 -> {
        val collector = target as FlowCollector<Any?>
        val pagingData = value as oa.o1_2
        val viewModel = extra as ChatViewModel
        // Passes pagingData and a CollectorLambda bound to the view model to oa.t_2.e and emits
        // the result, in the same way kind 27 does with PagingItemMapper.
        collector.emit(oa.t_2.e(pagingData, CollectorLambda(viewModel, null, 14)))
      }
      9 -> {
        val offset = (value as h3.b_2).packedValue
        val animatable = target as l1.b_2
        // Both offsets are specified and their low-word components differ.
        if (((animatable.d() as h3.b_2).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
          (offset and 0x7fffffff7fffffffL) != 9205357640488583168L &&
          Float.fromBits(((animatable.d() as h3.b_2).packedValue and 0xffffffffL).toInt()) != Float.fromBits((0xffffffffL and offset).toInt())
        ) {
          (extra as CoroutineScope).launch(block = c5.l(animatable, offset, null, 1) as suspend CoroutineScope.() -> Unit)
        } else {
          // If either check fails, the offset is applied directly with animatable.f and no
          // coroutine is launched.
          animatable.f(h3.b_2(offset))
        }
      }
      10 -> {
        val update = value as oa.u_2
        oa.i1_2.b(target as oa.i1_2, extra as oa.d0_2, update)
      }
      11 -> {
        val event = value as oa.p0_2
        // The message is built only when verbose logging is enabled for the Paging tag.
        // withContext then suspends this collector until PagingEventLambda finishes in holder.a.
        if (Log.isLoggable("Paging", Log.VERBOSE)) {
          val message = "Collected $event"
          Log.v("Paging", message, null)
        }
        val holder = target as pa.a_2
        val context = holder.a
        val pagingData = extra as oa.o1_2
        withContext(context, PagingEventLambda(event, holder, pagingData, null, 14) as suspend CoroutineScope.() -> Any?)
      }
      12 -> {
        val collector = target as FlowCollector<Any?>
        val event = value as oa.p0_2
        val predicate = extra as HiddenItemFilter
        collector.emit(event.a(predicate))
      }
      13 -> {
        val collector = target as FlowCollector<Any?>
        val event = value as oa.p0_2
        val transform = extra as Function2<Any?, Any?, Any?>
        collector.emit(event.b(transform))
      }
      14 -> {
        val collector = target as FlowCollector<Any?>
        val event = value as oa.p0_2
        val mapper = extra as oa.m2_2
        collector.emit(mapper.a(event))
      }
      15 -> {
        val collector = target as FlowCollector<Any?>
        val levels = value as SubscriptionLevels
        val viewModel = extra as TextStyleViewModel
        val categoryRepository = viewModel.categoryRepository
        val category = viewModel.item.category
        val isEnabled = (categoryRepository as CategoryRepositoryImpl).isEnabled(category, levels.previous, levels.current)
        collector.emit(isEnabled)
      }
      16 -> {
        val viewModel = extra as TrimViewModel
        val collector = target as FlowCollector<Any?>
        // When getContentIfNotHandled returns null, null is emitted and no trim runs. Otherwise
        // start and end come from the pair's first and second values as Longs.
        val range = (value as Event).getContentIfNotHandled() as Pair<*, *>?
        val trimmedUri: Uri? = if (range == null) {
          null
        } else {
          val startMs = (range.first as Number).toLong()
          val endMs = (range.second as Number).toLong()
          val result = viewModel.videoTrimmer.trim(viewModel.sourceUri, startMs, endMs)
          val error = result.exceptionOrNull()
          if (error != null) {
            // A failed trim is posted to viewModel.events as an ErrorEvent and null is still
            // emitted downstream.
            viewModel.events.value = ErrorEvent(error)
          }
          result.getOrNull()
        }
        collector.emit(trimmedUri)
      }
      17 -> {
        val preferences = extra as AccountPreferences
        val collector = target as FlowCollector<Any?>
        val storedValue = (value as c7.b_2).c(preferences.idKey) as String?
        val result: Any? = if (storedValue == null) {
          null
        } else {
          // A missing stored value emits null. Otherwise AccountLambda runs under
          // suspendRunCatching, and a failure also ends as null.
          suspendRunCatching(AccountLambda(preferences, storedValue, null, 2)).getOrNull()
        }
        collector.emit(result)
      }
      18 -> {
        val collector = target as FlowCollector<Any?>
        val ids = (value as List<ItemInfo>).map { it.getIndex() }
        val matching = ids.filter { (extra as (Int) -> Boolean).invoke(it) }
        collector.emit(matching)
      }
      19 -> {
        val saved = (value as Event).getContentIfNotHandled() as Boolean?
        if (saved != null) {
          val fragment: Fragment = target as MagicResultFragment
          val viewModel = extra as MagicViewModel
          // launch returns without waiting, so the state becomes SAVED while SaveSyncLambda may
          // still be running. A false result shows only the error toast and leaves the save state
          // unchanged.
          if (saved) {
            Toast.makeText(fragment.context, fragment.getString(R.string.saved_in_gallery), Toast.LENGTH_SHORT).show()
            viewModel.viewModelScope.launch(block = SaveSyncLambda(viewModel, null) as suspend CoroutineScope.() -> Unit)
            viewModel.updateSaveState(SaveState.SAVED)
          } else {
            Toast.makeText(fragment.context, fragment.getString(R.string.oops_something_went_wrong), Toast.LENGTH_SHORT)
              .show()
          }
        }
      }
      20 -> {
        val interaction = value as r1.j_2
        val interactions = target as ArrayList<Any?>
        // Only b_2 adds an entry, and c_2 and a_2 remove the entry in their a field. The flag is
        // recomputed for every value, so it stays true while any added entry remains.
        if (interaction is r1.b_2) {
          interactions.add(interaction)
        } else if (interaction is r1.c_2) {
          interactions.remove(interaction.a)
        } else if (interaction is r1.a_2) {
          interactions.remove(interaction.a)
        }
        (extra as MutableState<Boolean>).value = !interactions.isEmpty()
      }
      21 -> {
        val loader = extra as WatermarkLoader
        val collector = target as FlowCollector<Any?>
        val properties = value as ApplicationProperties
        val watermarkUri = properties.watermarkConfiguration.watermarkUri
        val localUri: String? = if (watermarkUri == null) {
          null
        } else {
          val result = loader.fileCache.resolveUri(watermarkUri)
          val error = result.exceptionOrNull()
          if (error != null) {
            loader.errorReporter.report(null, error)
          }
          result.getOrNull()
        }
        val positionX = properties.watermarkConfiguration.positionX
        val positionY = properties.watermarkConfiguration.positionY
        val watermarkScale = properties.watermarkConfiguration.watermarkScale
        val configuration = WatermarkConfiguration(localUri, watermarkScale, positionX, positionY)
        collector.emit(configuration)
      }
      22 -> handleInteraction(value)
      23 -> {
        val collector = target as FlowCollector<Any?>
        val ids = (value as List<ItemInfo>).map { it.getIndex() }
        val matching = ids.filter { (extra as (Int) -> Boolean).invoke(it) }
        collector.emit(matching)
      }
      24 -> emitCustomStyles(value)
      25 -> emitSelectedIds(value)
      26 -> emitVisibleIds(value)
      27 -> {
        val collector = target as FlowCollector<Any?>
        val pagingData = value as oa.o1_2
        val repository = extra as GalleryRepository
        collector.emit(oa.t_2.e(pagingData, PagingItemMapper(repository, null, 29)))
      }
      28 -> emitIsLiked(value)
      else -> {
        val collector = target as FlowCollector<Any?>
        val isSeen = value as Boolean?
        val magic = extra as Magic?
        val status = magic?.status
        // Ordinal 1 gives READY only when isSeen is explicitly false. true or null gives NONE, for
        // example ordinal 1 with isSeen null emits NONE. Ordinals 0 and 3 give IN_PROGRESS and 2
        // gives FAILED.
        val styleStatus = when (status?.ordinal) {
          null -> StyleStatus.NONE
          1 -> if (isSeen != null && !isSeen) StyleStatus.READY else StyleStatus.NONE
          0, 3 -> StyleStatus.IN_PROGRESS
          2 -> StyleStatus.FAILED
          else -> throw NoWhenBranchMatchedException()
        }
        collector.emit(styleStatus)
      }
    }
  }
}
