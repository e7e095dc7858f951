package androidx.fragment.app;

/** Another shrunk name of Fragment with the short-named hooks (w_2). */
public class r_2 extends w_2 {
}
