package K3;

/** The asset-pack session handler built from the context and two parts. */
public class q {
    public final Object context;
    public final T_2 storage;
    public final t0_2 tracker;

    public q(Object context, T_2 storage, t0_2 tracker) {
        this.context = context;
        this.storage = storage;
        this.tracker = tracker;
    }
}
