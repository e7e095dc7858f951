package b3;

/** One app's analytics metadata: its package name (a) and consent string (C). */
public class F1_2 {
    public String a;
    public String C;
}
