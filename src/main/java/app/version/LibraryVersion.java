/*
 * Immutable name and version pair with value equality over both fields, a matching hash and a
 * readable string form.
 */
package app.version;

import text.ToStringFormat;

public final class LibraryVersion
{
    public final String libraryName;
    public final String version;
    
    /**
     * A null version is rejected with NullPointerException; the name is not checked.
     */
    public LibraryVersion(final String libraryName, final String s) {
        this.libraryName = libraryName;
        if (s != null) {
            this.version = s;
            return;
        }
        throw new NullPointerException("Null version");
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LibraryVersion) {
            final LibraryVersion libraryVersion = (LibraryVersion)o;
            return this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version);
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // XORs the name hash with 1000003, multiplies by 1000003, then XORs in the version hash,
        // using the same two fields as equals.
        return (this.libraryName.hashCode() ^ 0xF4243) * 1000003 ^ this.version.hashCode();
    }
    
    @Override
    public final String toString() {
        // For name "core" and version "1.2" this yields LibraryVersion{libraryName=core,
        // version=1.2}.
        return ToStringFormat.closeWith(new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version="), this.version, "}");
    }
}
