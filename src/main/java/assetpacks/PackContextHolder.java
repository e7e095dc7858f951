package assetpacks;

/** Provides the context the asset-pack parts are built with. */
public class PackContextHolder {
    /**
     * Null until assigned. getContext returns whatever is stored without checking it.
     */
    public Object context;

    public Object getContext() {
        return context;
    }
}
