// Stand-in for the transport runtime's stored metadata pair, which is not built here (stand-in, see README).
package eventstore;

/**
 * Stand-in for the transport runtime's stored metadata pair, which is not built here. Holds only what AuthTaskHandler
 * calls.
 */
public final class Metadata {
    public final String name;
    public final String value;

    public Metadata(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Metadata && name.equals(((Metadata) o).name) && value.equals(((Metadata) o).value);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + value.hashCode();
    }
}
