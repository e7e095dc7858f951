/*
 * A map of preference values keyed by PreferenceKey, wrapped with a mutated flag that blocks
 * writes. Reads go straight to the map. Writes first check the flag, then remove on null or store
 * the value, copying sets into unmodifiable ones. Equality, hashing and text form depend only on
 * the map, so two instances with the same entries are equal whatever their flags.
 */
package datastore;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MutablePreferences {
    /**
     * The map is stored as given, not copied, so the caller's map and this object share every
     * change.
     */
    public final Map preferences;
    public final AtomicBoolean mutated;

    public MutablePreferences(Map preferences, boolean mutated) {
        Intrinsics.checkNotNullParameter(preferences, "preferencesMap");
        this.preferences = preferences;
        this.mutated = new AtomicBoolean(mutated);
    }

    public final void checkNotMutated() {
        // Throws while the flag reads true. Every write through set passes here first.
        if (!(!this.mutated.get())) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.".toString());
        }
    }

    public final Object get(PreferenceKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.preferences.get(key);
    }

    public final void set(PreferenceKey key, Object obj) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.checkNotMutated();
        // A null value removes the key instead of storing null, so get then returns null for both
        // a removed and a never-set key.
        if (obj == null) {
            this.checkNotMutated();
            this.preferences.remove(key);
            return;
        }
        if (obj instanceof Set) {
            // The set is copied before wrapping, so later changes to the caller's set do not reach
            // the stored value.
            obj = Collections.unmodifiableSet(CollectionsKt.toSet((Iterable) obj));
            Intrinsics.checkNotNullExpressionValue(obj, "unmodifiableSet(value.toSet())");
        }
        this.preferences.put(key, obj);
    }

    @Override
    public final boolean equals(Object other) {
        // The mutated flag is ignored, so a locked and an unlocked instance with the same entries
        // compare equal.
        if (other instanceof MutablePreferences) {
            Map otherPreferences = ((MutablePreferences) other).preferences;
            return Intrinsics.areEqual(this.preferences, otherPreferences);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.preferences.hashCode();
    }

    @Override
    public final String toString() {
        // A limit of -1 means no truncation, so "..." never appears. Two entries print as "{\n  a
        // = 1,\n  b = 2\n}".
        return CollectionsKt.joinToString(this.preferences.entrySet(), ",\n", "{\n", "\n}", -1, "...", EntryFormatter.FORMATTER);
    }

    public MutablePreferences(boolean mutated) {
        this(new LinkedHashMap(), mutated);
    }
}
