package app.composables;

/** The activity that hosts the fragments above its bottom menu; fragments read the menu's height. */
public interface ToolbarHost {
    int getBottomMenuHeight();
}
