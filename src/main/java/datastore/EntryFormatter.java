/*
 * A Kotlin function object that MutablePreferences.toString passes to joinToString to render each
 * map entry, with one shared instance reused for every call.
 */
package datastore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

/** Formats one preference entry as an indented "key = value" line. */
public final class EntryFormatter extends Lambda implements Function1 {
    public static final EntryFormatter FORMATTER = new EntryFormatter(1);

    @Override 
    public final Object invoke(Object entry) {
        Map.Entry mapEntry = (Map.Entry) entry;
        Intrinsics.checkNotNullParameter(mapEntry, "entry");
        // The key must be a PreferenceKey or the cast throws. For example, name "theme" with value
        // 2 gives "  theme = 2".
        return "  " + ((PreferenceKey) mapEntry.getKey()).name + " = " + mapEntry.getValue();
    }

    /**
     * Arity 1 matches the one-argument Function1 contract.
     */
    public EntryFormatter(int arity) {
        super(arity);
    }
}
