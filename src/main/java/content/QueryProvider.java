package content;

import android.database.Cursor;
import android.net.Uri;

/** Queries a content provider and releases it when done. */
public interface QueryProvider {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    /**
     * Releases the provider once queries are done; pair it with every acquisition.
     */
    void close();
}
