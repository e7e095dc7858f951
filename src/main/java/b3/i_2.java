package b3;

/** The analytics store. */
public class i_2 {
    /** The stored default event parameters of the app. */
    public Object n0(String packageName) {
        return null;
    }
}
