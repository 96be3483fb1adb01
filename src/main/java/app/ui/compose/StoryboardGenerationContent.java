/*
 * Builds the storyboard generation screen as two nested layout nodes: an outer box that fills the
 * screen, and inside it a column of header, selected shots and generation card. The completion bar
 * is placed as a second child of the box. Each node is emitted by hand: compute a measure policy
 * and modifier, start a reusable node (created on first insertion, reused on recomposition), write
 * its properties through the updater, emit children, then call endNode. The captured values are
 * only read while composing and passed down to child composables.
 */
package app.ui.compose;

import app.valbeza.paywall.AdsBuilderScreens;
import app.valbeza.paywall.ShotsSelectionPlaceholderKt;
import app.valbeza.paywall.StoryboardCompletionBarKt;
import app.valbeza.paywall.StoryboardGenerationCardKt;
import app.valbeza.paywall.StoryboardGenerationScreenFragmentKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;

import app.analytics.events.StoryboardPromptConfig;
import loading.state.StoryboardGenerationUiState;

import app.util4.AppUtils;

import composition.CompositeKeyUpdater;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import measure.LayoutPolicy;

import theme.AppTheme;

import layout.SizeModifiers;
import layout.PaddingModifiers;
import layout.ClickableModifier;
import layout.LayoutArrangement;
import layout.RowColumnLayout;
import layout.BoxLayout;
import layout.BoxScopeHolder;
import layout.ColumnPolicy;

import ui.AlignmentSpec;
import ui.Alignments;
import ui.ModifierCompanion;

import node.ComposeNodeFactory;
import node.ComposeNodeReconciler;
import node.ComposeNodeSetters;
import node.NodeSetter;

/**
 * Content of the storyboard generation screen: a scrolling column of sections inside a box,
 * with the completion bar aligned to the bottom.
 */
public final class StoryboardGenerationContent implements Function2 {
   /**
    * Passed to the completion bar together with $onRetry.
    */
   public final boolean $enabled;
   public final List $items;
   public final Function1 $onItemSelected;
   public final Function0 $onRetry;
   public final Function0 $onSave;
   public final StoryboardGenerationUiState $state;
   /**
    * Read only for getStoryboardCount, whose result the generation card receives.
    */
   public final StoryboardPromptConfig $uiState;
   public final Function0 $viewModel;

   public StoryboardGenerationContent(
         boolean enabled,
         Function0 function0,
         Function0 function02,
         List list,
         Function1 function1,
         StoryboardPromptConfig storyboardPromptConfig,
         StoryboardGenerationUiState storyboardGenerationUiState,
         Function0 function03
   ) {
      this.$enabled = enabled;
      this.$onRetry = function0;
      this.$onSave = function02;
      this.$items = list;
      this.$onItemSelected = function1;
      this.$uiState = storyboardPromptConfig;
      this.$state = storyboardGenerationUiState;
      this.$viewModel = function03;
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke( Object p1, Object p2 ) {
      Composer composer = (Composer) p1;
      int i = (Integer) p2;
      if ( composer.shouldExecute( ( i & 3 ) != 2, i & 1 ) ) {
         if ( ComposerKt.isTraceInProgress() ) {
            ComposerKt.traceEventStart( -1819366203, i, -1,
                  "app.valbeza.screen.ads_builder.StoryboardGenerationScreen.<anonymous> (StoryboardGenerationScreenFragment.kt:119)" );
         }
         ModifierCompanion modifierCompanion2 = ModifierCompanion.Companion;
         // Outer modifier: base padding, then 16 of horizontal padding, then fill the whole size,
         // chained in that order with then.
         Modifier modifierBasePadding = PaddingModifiers.basePadding( modifierCompanion2 );
         float smallSpacing = 16;
         Modifier modifierPaddingSymmetric = PaddingModifiers.paddingSymmetricDefault( modifierBasePadding, smallSpacing, 0.0f, 2 );
         ClickableModifier modifierFillMaxSize = SizeModifiers.fillMaxSize;
         Modifier modifierBox = modifierPaddingSymmetric.then( modifierFillMaxSize );
         // Box children are centered unless they set their own alignment, as the completion bar
         // does.
         LayoutPolicy measurePolicyBoxMeasurePolicy = BoxLayout.boxMeasurePolicy( false, Alignments.center );
         // The long composite key hash is folded to an int before it is written to the node as an
         // Integer.
         int iHashCode = Long.hashCode( ComposablesKt.getCurrentCompositeKeyHashCode( composer, 0 ) );
         CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier modifierRememberResolvedModifier = AppUtils.rememberResolvedModifier( composer, modifierBox );
         ComposeNodeFactory nodeFactory = ComposeNodeSetters.factory;
         // A null applier means nodes cannot be emitted here, and invalidApplier reports it before
         // any node is started.
         if ( composer.getApplier() == null ) {
            ComposablesKt.invalidApplier();
         }
         composer.startReusableNode();
         // On first composition the node is created from the factory; on recomposition the
         // existing node is reused, and the property writes below apply to it.
         if ( composer.getInserting() ) {
            composer.createNode( nodeFactory );
         } else {
            composer.useNode();
         }
         Composer $composer3 = Updater.constructor_impl( composer );
         NodeSetter nodeSetter = ComposeNodeSetters.setMeasurePolicy;
         Updater.set_impl_2( $composer3, measurePolicyBoxMeasurePolicy, nodeSetter );
         NodeSetter nodeSetter2 = ComposeNodeSetters.setCompositionLocalMap;
         Updater.set_impl_2( $composer3, currentCompositionLocalMap, nodeSetter2 );
         Integer numValueOf = iHashCode;
         NodeSetter nodeSetter3 = ComposeNodeSetters.setCompositeKeyHash;
         // init rather than set, so the key hash is written only when the node is new.
         Updater.init_impl_2( $composer3, numValueOf, nodeSetter3 );
         ComposeNodeReconciler nodeReconciler = ComposeNodeSetters.reconciler;
         Updater.reconcile_impl( $composer3, nodeReconciler );
         NodeSetter nodeSetter5 = ComposeNodeSetters.setModifier;
         Updater.set_impl_2( $composer3, modifierRememberResolvedModifier, nodeSetter5 );
         // The column fills the box and applies the current theme insets.
         Modifier modifierApplyInsets = AppTheme.applyInsets( modifierFillMaxSize, AppTheme.currentInsets( composer ),
               14 );
         // Children stack from the top and are centered horizontally.
         ColumnPolicy measurePolicyColumnPolicy = RowColumnLayout.columnPolicy( LayoutArrangement.top, Alignments.centerHorizontally,
               composer, 0 );
         int iHashCode2 = Long.hashCode( ComposablesKt.getCurrentCompositeKeyHashCode( composer, 0 ) );
         CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
         Modifier modifierRememberResolvedModifier2 = AppUtils.rememberResolvedModifier( composer, modifierApplyInsets );
         if ( composer.getApplier() == null ) {
            ComposablesKt.invalidApplier();
         }
         composer.startReusableNode();
         if ( composer.getInserting() ) {
            composer.createNode( nodeFactory );
         } else {
            composer.useNode();
         }
         // Writes the same properties as the box did, in the same order: measure policy and
         // locals, then key hash and reconcile, then the modifier.
         Composer $composer2 = LayoutNodeUpdater.applyPolicyAndLocals( composer, measurePolicyColumnPolicy, nodeSetter,
               currentCompositionLocalMap2, nodeSetter2 );
         CompositeKeyUpdater.updateKeyHash( iHashCode2, $composer2, nodeSetter3, $composer2, nodeReconciler );
         Updater.set_impl_2( $composer2, modifierRememberResolvedModifier2, nodeSetter5 );
         // Column contents, top to bottom: 16 spacer, header, 24 spacer, selected shots, 24
         // spacer, generation card, 150 spacer; the sections fill the full width.
         PaddingModifiers.Spacer( SizeModifiers.fillMaxHeight( modifierCompanion2, smallSpacing ), composer, 6 );
         // The header receives $onSave as its action.
         AdsBuilderScreens.StoryboardGenerationHeader( 48, composer,
               SizeModifiers.fillMaxWidth( modifierCompanion2, 1.0f ), this.$onSave );
         float largeSpacing = 24;
         PaddingModifiers.Spacer( SizeModifiers.fillMaxHeight( modifierCompanion2, largeSpacing ), composer, 6 );
         Modifier modifierSelectedShots = SizeModifiers.fillMaxWidth( modifierCompanion2, 1.0f );
         List items = this.$items;
         Function1 onItemSelected = this.$onItemSelected;
         // The same items list and selection callback are also passed to the generation card
         // below, so both work on one list and one callback.
         ShotsSelectionPlaceholderKt.SelectedShots( modifierSelectedShots, true, items, onItemSelected, composer, 54 );
         PaddingModifiers.Spacer( SizeModifiers.fillMaxHeight( modifierCompanion2, largeSpacing ), composer, 6 );
         Modifier modifierGenerationCard = SizeModifiers.fillMaxWidth( modifierCompanion2, 1.0f );
         int storyboardCount = this.$uiState.getStoryboardCount();
         StoryboardGenerationCardKt.StoryboardGenerationCard( this.$state, storyboardCount, modifierGenerationCard, items,
               this.$viewModel, onItemSelected, composer, 384 );
         // A 150 spacer ends the column, and the completion bar is then drawn over the bottom of
         // the box.
         PaddingModifiers.Spacer( SizeModifiers.fillMaxHeight( modifierCompanion2, 150 ), composer, 6 );
         // Closes the column; the completion bar after it becomes a child of the box, not of the
         // column.
         composer.endNode();
         Modifier modifierCompletionBar = SizeModifiers.fillMaxWidth( modifierCompanion2, 1.0f );
         AlignmentSpec bottomCenter = Alignments.bottomCenter;
         // Aligned to the box's bottom center with outer padding, plus 24 in the fourth padding
         // slot; it receives $onRetry and $enabled.
         StoryboardCompletionBarKt.StoryboardCompletionBar( 0, composer,
               PaddingModifiers.paddingDefault(
                     PaddingModifiers.outerPadding( BoxScopeHolder.INSTANCE.align( modifierCompletionBar, bottomCenter ) ),
                     0.0f, 0.0f, 0.0f, largeSpacing, 7 ),
               this.$onRetry, this.$enabled );
         // Closes the box; every startReusableNode needs its endNode for the composer's node
         // nesting to stay balanced.
         composer.endNode();
         if ( ComposerKt.isTraceInProgress() ) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Skipped: the box and its contents emitted last time stay as they are.
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
