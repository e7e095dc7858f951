package K3;

/** Provides the context the asset-pack parts are built with. */
public class I0_2 {
    public Object context;

    public Object b() {
        return context;
    }
}
