/*
 * Holds the dependencies for a list screen and turns a submitted list into a new state. submitList
 * copies the items into an ArrayList and puts a ListHeader at position 0. It then builds a state
 * from the presenter's compose state and hands the result to onResult. The remaining constructor
 * arguments are kept as public final fields.
 */
package app.layout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.collections.CollectionUtils;
import app.list.ChatHost;
import app.list.ComposeState;
import app.list.ListConfig;
import app.list.ListHeader;
import app.textselection.ConfigSource;
import app.textselection.ScreenEffects;

import kotlin.jvm.functions.Function1;

public final class ItemListController {
    public final boolean enabled;
    public final ScreenEffects dataSource;
    public final CursorState eventHandler;
    public final DataSink sink;
    public final boolean readOnly;
    public final ComposeViewModel presenter;
    public final ConfigSource document;
    public final Scheduler scheduler;
    public final ChatHost settings;
    public final ListConfig layoutState;
    public final Function1 onResult;
    public final int limit;

    public ItemListController(ComposeViewModel presenter, ConfigSource document, ChatHost settings, boolean readOnly, boolean enabled, ScreenEffects dataSource, ListConfig layoutState, CursorState eventHandler, DataSink sink, Function1 onResult, int limit) {
        // The scheduler is always Schedulers.DEFAULT; the constructor takes no scheduler argument.
        Scheduler scheduler = Schedulers.DEFAULT;
        this.presenter = presenter;
        this.document = document;
        this.settings = settings;
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.dataSource = dataSource;
        this.layoutState = layoutState;
        this.eventHandler = eventHandler;
        this.sink = sink;
        this.scheduler = scheduler;
        this.onResult = onResult;
        this.limit = limit;
    }

    public final void submitList(List value) {
        ComposeState composeState = this.presenter.state;

        ArrayList items = CollectionUtils.toArrayList((Collection)value);
        // The header always comes first. [a, b] becomes [header, a, b], and an empty list becomes
        // a one-item list holding only the header.
        items.add(0, new ListHeader());

        ChatHost newState = composeState.build(items);
        // The built state is delivered only through onResult; the method itself returns nothing.
        this.onResult.invoke(newState);
    }
}
