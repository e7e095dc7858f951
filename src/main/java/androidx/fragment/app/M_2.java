package androidx.fragment.app;

/** A launched request: the who-id of the fragment that made it (a) and its request code (b). */
public class M_2 {
    public final String a;
    public final int b;

    public M_2(String who, int requestCode) {
        this.a = who;
        this.b = requestCode;
    }
}
