// Stand-in for the transport runtime's SQLiteEventStore over tables events(_id, priority) and (stand-in, see README).
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import metrics.DropReason;

import transport.EventInternal;
import transport.TransportContext;

/**
 * Stand-in for the transport runtime's SQLiteEventStore over tables events(_id, priority) and
 * event_metadata(event_id, name, value), which is not built here. Holds only what AuthTaskHandler
 * calls.
 */
public class SQLiteEventStore {
    public final StoreConfig config;
    public final SQLiteDatabase database;
    public final Map<String, Long> dropped = new HashMap<>();

    public SQLiteEventStore(StoreConfig config, SQLiteDatabase database) {
        this.config = config;
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /**
     * Up to limit events of the context's priority, oldest first.
     */
    public ArrayList loadEvents(SQLiteDatabase db, TransportContext context, int limit) {
        ArrayList list = new ArrayList();
        // This query filters on priority only and gives each event empty metadata; the real store
        // also matches backend and extras, and loads event_metadata.
        Cursor cursor = db.query("events", new String[] {"_id"}, "priority = ?",
                new String[] {String.valueOf(context.priority.ordinal())}, null, null, "_id", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                list.add(new PersistedEvent(cursor.getLong(0), context, new EventInternal(new HashMap<>())));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public void recordDropped(long count, DropReason reason, String logSource) {
        dropped.merge(logSource + "/" + reason, count, Long::sum);
    }

    /**
     * Ids as an SQL list, e.g. (1, 2).
     */
    public static String toIdList(Iterable events) {
        StringBuilder sb = new StringBuilder("(");
        Iterator iterator = events.iterator();
        while (iterator.hasNext()) {
            sb.append(((PersistedEvent) iterator.next()).id);
            if (iterator.hasNext()) {
                sb.append(',');
            }
        }
        return sb.append(')').toString();
    }
}
