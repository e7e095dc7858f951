package R1;

/** Shared helpers; chars are the hexadecimal digits. */
public final class PlanetDao {
    public static final char[] chars = "0123456789abcdef".toCharArray();
}
