/*
 * Tests MutablePreferences. Values set under a PreferenceKey are read back through an equal key,
 * and sets are stored as unmodifiable copies. Setting null removes the entry, toString lists
 * entries in the order they were set, and an instance built with true refuses writes.
 */
package datastore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class MutablePreferencesTest {
    @Test
    public void setReadRemoveAndFormatEntries() {
        MutablePreferences preferences = new MutablePreferences(false);
        PreferenceKey theme = new PreferenceKey("theme");
        PreferenceKey countries = new PreferenceKey("countries");
        preferences.set(theme, "dark");
        Set<String> names = new HashSet<>();
        names.add("France");
        preferences.set(countries, names);
        // Added after set, so it must not appear in the stored copy.
        names.add("Peru");

        // A new key with the same name finds the value, so keys match by name.
        assertEquals("dark", preferences.get(new PreferenceKey("theme")));
        // The stored set is a copy, and it cannot be changed.
        assertEquals(1, ((Set) preferences.get(countries)).size());
        assertThrows(UnsupportedOperationException.class, () -> ((Set) preferences.get(countries)).add("Chad"));
        assertEquals("{\n  theme = dark,\n  countries = [France]\n}", preferences.toString());

        // Null removes the key instead of storing null, as the later toString shows only
        // countries.
        preferences.set(theme, null);
        assertNull(preferences.get(theme));
        assertEquals("{\n  countries = [France]\n}", preferences.toString());
    }

    @Test
    public void preferencesReturnedToDataStoreRefuseWrites() {
        MutablePreferences frozen = new MutablePreferences(true);
        assertThrows(IllegalStateException.class, () -> frozen.set(new PreferenceKey("theme"), "dark"));
        // The frozen flag does not count toward equality: an empty frozen instance equals an empty
        // writable one.
        assertEquals(new MutablePreferences(false), frozen);
    }
}
