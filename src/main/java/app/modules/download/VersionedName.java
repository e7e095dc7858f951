/*
 * Abstract, immutable pairing of a version number with a name, for subclasses to extend.
 */
package app.modules.download;

public abstract class VersionedName {
    public final int version;
    public final String name;

    public VersionedName(int version, String name) {
        this.version = version;
        this.name = name;
    }
}
