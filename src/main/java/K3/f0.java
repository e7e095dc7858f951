package K3;

/** The asset-pack manager built from its three parts. */
public class f0 {
    public final d0_2 service;
    public final w_2 storage;
    public final E_2 extractor;

    public f0(d0_2 service, w_2 storage, E_2 extractor) {
        this.service = service;
        this.storage = storage;
        this.extractor = extractor;
    }
}
