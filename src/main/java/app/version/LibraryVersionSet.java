/*
 * Keeps a set of library versions as one serialized string, computed once at construction, next to
 * the TypedHolder it came with.
 */
package app.version;

import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionSet
{
    public final String serialized;
    public final TypedHolder source;
    
    public LibraryVersionSet(final Set<LibraryVersion> set, final TypedHolder source) {
        this.serialized = serialize(set);
        this.source = source;
    }
    
    /**
     * Joins entries as name/version separated by single spaces in the set's iteration order, with
     * no trailing space; for core 1.2 and ui 3 the result is "core/1.2 ui/3".
     */
    public static String serialize(final Set<LibraryVersion> set) {
        final StringBuilder sb = new StringBuilder();
        final Iterator<LibraryVersion> iterator = set.iterator();
        while (iterator.hasNext()) {
            final LibraryVersion libraryVersion = iterator.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }
}
