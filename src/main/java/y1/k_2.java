package y1;

/** The engine: f takes a resource released by the active-resources map. */
public class k_2 implements r_2 {
    public void f(w1.e key, s_2 resource) {
    }
}
