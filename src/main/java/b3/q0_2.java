package b3;

/** The analytics service binder; a is the service it calls. */
public class q0_2 {
    public Service a;

    /** The analytics service: its storage (c) and its upload component (o). */
    public static class Service {
        public i_2 c;
        public Y0_2 o;

        /** Checks the call is on the service's worker. */
        public void W() {
        }

        public Object b(String packageName) {
            return null;
        }
    }
}
