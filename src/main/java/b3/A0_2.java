package b3;

/** A consent state read from a consent string; this stand-in grants nothing. */
public class A0_2 {
    public final String grants;

    public A0_2(String grants) {
        this.grants = grants;
    }

    /** The state read from a consent string. */
    public static A0_2 c(int source, String value) {
        return new A0_2(value);
    }

    public boolean i(z0_2 type) {
        return false;
    }
}
