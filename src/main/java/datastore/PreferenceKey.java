/*
 * A preference key whose identity is its name, so two keys built separately with the same name
 * find the same map entry.
 */
package datastore;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceKey {
    public final String name;

    public PreferenceKey(String name) {
        this.name = name;
    }
    @Override 
    public final boolean equals(Object obj) {
        return obj instanceof PreferenceKey && Intrinsics.areEqual(this.name, ((PreferenceKey) obj).name);
    }

    @Override 
    public final int hashCode() {
        // Consistent with equals, since keys with the same name hash alike.
        return this.name.hashCode();
    }

    @Override
	public final String toString() {
        return this.name;
    }
}
