package C1;

/** Loads local content Uris with the fetchers its factory builds. */
public class UriLoader implements DataLoader {
    public final Decoder fetcherFactory;

    public UriLoader(Decoder fetcherFactory) {
        this.fetcherFactory = fetcherFactory;
    }
}
