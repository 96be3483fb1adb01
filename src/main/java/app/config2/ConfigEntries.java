/*
 * Builds a tag plus a fresh ArrayList of entries, either by mapping a payload's items through an
 * EntryConverter or by copying an existing EntryList under a given namespace.
 */
package app.config2;

import app.paywall.ItemMapper;

import app.chat.components.ConfigPayload;
import app.chat.components.EntryList;

import java.util.ArrayList;

import app.convert.EntryConverter;

/**
 * Holds a list of entries together with a tag.
 */
public final class ConfigEntries {
    public final String tag;
    public final ArrayList entries;

    public ConfigEntries(ConfigPayload payload) {
        entries = new ArrayList();
        tag = payload.tag;
        entries.addAll(ItemMapper.map(payload.items, new EntryConverter(6)));
    }

    public ConfigEntries(String namespace, EntryList entries) {
        this.entries = new ArrayList();
        // Copies the elements into a new list, so later adds or removes on the passed EntryList do
        // not show up here.
        this.entries.addAll(entries);
        tag = namespace;
    }
}
