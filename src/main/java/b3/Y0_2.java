package b3;

/** The analytics upload component; a is its owner. */
public class Y0_2 {
    public Object a;

    public void h() {
    }
}
