/*
 * Packages a deferred call to one of three composable screen functions so the Compose runtime can
 * invoke it later with a Composer. Both constructors fill the same seven fields. The six-argument
 * one fixes caseIndex at 0 and stores the String, Function0 and Modifier that the generate-bar
 * call needs. The seven-argument one stores a MagicOwner, a Function1 and an ItemListHolder for
 * the other cases. invoke casts the shared Object fields back to the types the chosen call
 * expects, so the stored objects must be instances of those types.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.valbeza.paywall.AdsBuilderScreens2;

import app.core.GenerationKt;

import app.ui.magic.PreviewMagic;
import app.ui.magic.ScheduledMagic;
import app.ui.magic.MagicOwner;

import callbacks.ItemListHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeCallWrapper implements Function2 {

    /**
     * 0 calls the generate bar, 1 the success-generation screen, and any other value the
     * processing-generation screen.
     */
    public final int caseIndex;
    public final Object text;
    public final Object callback;
    public final Object modifier;
    public final boolean enabled;
    public final int intParam;
    /**
     * In case 0 this is the base of the forwarded changed flags. In the other cases it is
     * forwarded unchanged as the last argument, and intParam supplies the flags instead.
     */
    public final int changedFlagsBase;

    public ComposeCallWrapper(
          MagicOwner magicOwner,
          boolean enabled,
          Function1 onChange,
          ItemListHolder holder,
          int intParam,
          int changedFlagsBase,
          int caseIndex
    ) {
        this.caseIndex = caseIndex;
        this.text = magicOwner;
        this.enabled = enabled;
        this.callback = onChange;
        this.modifier = holder;
        this.intParam = intParam;
        this.changedFlagsBase = changedFlagsBase;
    }

    public ComposeCallWrapper(
          int intParam,
          String text,
          Function0 callback,
          Modifier modifier,
          boolean enabled,
          int changedFlagsBase
    ) {
        this.caseIndex = 0;
        this.intParam = intParam;
        this.text = text;
        this.callback = callback;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlagsBase = changedFlagsBase;
    }

    @Override
    public final Object invoke(Object composer, Object changedParam) {
        switch (this.caseIndex) {
            case 0: {
                String text = (String) this.text;
                Function0 callback = (Function0) this.callback;
                Modifier modifier = (Modifier) this.modifier;
                Composer $composer = (Composer) composer;
                ((Integer) changedParam).intValue();
                // The incoming flags are only unboxed. The forwarded flags are rebuilt from the
                // stored base with bit 0 set, so a base of 6 becomes 7 before updateChangedFlags.
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsBase | 1);
                AdsBuilderScreens2.GenerateBar(
                      this.intParam,
                      text,
                      callback,
                      modifier,
                      this.enabled,
                      $composer,
                      updatedChangedFlags
                );
                return Unit.INSTANCE;
            }

            case 1: {
                PreviewMagic previewMagic = (PreviewMagic) this.text;
                Function1 callback = (Function1) this.callback;
                Function1 modifier = (Function1) this.modifier;
                Composer $composer = (Composer) composer;
                ((Integer) changedParam).intValue();
                // Here intParam, not changedFlagsBase, supplies the flags, so 4 becomes 5;
                // changedFlagsBase travels as the trailing argument.
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.intParam | 1);
                GenerationKt.successGeneration(
                      previewMagic,
                      this.enabled,
                      callback,
                      modifier,
                      $composer,
                      updatedChangedFlags,
                      this.changedFlagsBase
                );
                return Unit.INSTANCE;
            }

            // Same shape as case 1, but the stored object must be a ScheduledMagic and the third
            // field a Function2.
            default: {
                ScheduledMagic scheduledMagic = (ScheduledMagic) this.text;
                Function1 callback = (Function1) this.callback;
                Function2 modifier = (Function2) this.modifier;
                Composer $composer = (Composer) composer;
                ((Integer) changedParam).intValue();
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.intParam | 1);
                GenerationKt.processingGeneration(
                      scheduledMagic,
                      this.enabled,
                      callback,
                      modifier,
                      $composer,
                      updatedChangedFlags,
                      this.changedFlagsBase
                );
                return Unit.INSTANCE;
            }
        }
    }
}
