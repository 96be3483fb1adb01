package app.storage;

import app.core.CursorColumns;

import builders.ScreenList;

import collections.CollectionUtils;
import collections.CollectionUtils2;
import collections.ListFactory;

import comparators.EntryComparator;

import db2.SqlCursor;
import db2.SqlStatement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class SchemaReader {
    public static final List readForeignKeys(SqlCursor sqlCursor) {
        // Column positions are looked up by name, so the cursor's column order does not matter.
        int idColumn = CursorColumns.columnIndexOrQuoted(sqlCursor, "id");
        int seqColumn = CursorColumns.columnIndexOrQuoted(sqlCursor, "seq");
        int fromColumn = CursorColumns.columnIndexOrQuoted(sqlCursor, "from");
        int toColumn = CursorColumns.columnIndexOrQuoted(sqlCursor, "to");
        ScreenList builder = ListFactory.createListBuilder();
        while (sqlCursor.isAfterLast()) {
            // The long values are narrowed to int, so values outside int range wrap.
            int id = (int) sqlCursor.getLong(idColumn);
            int seq = (int) sqlCursor.getLong(seqColumn);
            String from = sqlCursor.getString(fromColumn);
            String to = sqlCursor.getString(toColumn);
            // The constructor takes the values in a different order than they are read: from, id,
            // seq, to.
            builder.add(new ForeignKey(from, id, seq, to));
        }
        // The built list is returned sorted by CollectionUtils.sorted, not in cursor order.
        return CollectionUtils.sorted(ListFactory.build(builder));
    }

    public static final StaggeredGridMeasureUtils readIndexInfo(SqlStatement sqlStatement, String indexName, boolean flag) {
        SqlCursor query = sqlStatement.query("PRAGMA index_xinfo(`" + indexName + "`)");
        StaggeredGridMeasureUtils index;
        try {
            int seqnoColumn = CursorColumns.columnIndexOrQuoted(query, "seqno");
            int cidColumn = CursorColumns.columnIndexOrQuoted(query, "cid");
            int nameColumn = CursorColumns.columnIndexOrQuoted(query, "name");
            int descColumn = CursorColumns.columnIndexOrQuoted(query, "desc");
            // If any of the four columns is absent, meaning its index is -1, the method returns
            // null rather than a partial index.
            if (seqnoColumn == -1 || cidColumn == -1 || nameColumn == -1 || descColumn == -1) {
                index = null;
            } else {
                // Two maps keyed by seqno keep each column's name and order together; a repeated
                // seqno replaces the earlier entry.
                LinkedHashMap columnsMap = new LinkedHashMap();
                LinkedHashMap ordersMap = new LinkedHashMap();
                while (query.isAfterLast()) {
                    // Rows with a negative column id are skipped
                    if (((int) query.getLong(cidColumn)) >= 0) {
                        int seqno = (int) query.getLong(seqnoColumn);
                        String name = query.getString(nameColumn);
                        // Any desc value above zero means descending: desc 1 gives "DESC", and
                        // desc 0 gives "ASC".
                        String order = query.getLong(descColumn) > 0 ? "DESC" : "ASC";
                        columnsMap.put(seqno, name);
                        ordersMap.put(seqno, order);
                    }
                }
                // Entries are sorted with an EntryComparator before their values are copied out
                // into the column-name list.
                Iterable<Map.Entry> sortedColumns = CollectionUtils.sortedWith(columnsMap.entrySet(), new EntryComparator(4));
                ArrayList columns = new ArrayList(CollectionUtils2.collectionSizeOrDefault(sortedColumns, 10));
                for (Map.Entry entry : sortedColumns) {
                    columns.add((String) entry.getValue());
                }
                List columnList = CollectionUtils.toList(columns);
                Iterable<Map.Entry> sortedOrders = CollectionUtils.sortedWith(ordersMap.entrySet(), new EntryComparator(5));
                ArrayList orders = new ArrayList(CollectionUtils2.collectionSizeOrDefault(sortedOrders, 10));
                for (Map.Entry entry : sortedOrders) {
                    orders.add((String) entry.getValue());
                }
                // The caller's flag is stored unchanged next to the index name.
                index = new StaggeredGridMeasureUtils(indexName, flag, columnList, CollectionUtils.toList(orders));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                android.support.v4.media.session.a_2.a(query, th);
            }
        }
        android.support.v4.media.session.a_2.a(query, null);
        return index;
    }
}
