package app.modules.download;

import inject.ValueProvider;

/** Hands on a provider's value; kind tells which component it stands for. */
public final class RepositoryHolder implements ValueProvider {
    private final ValueProvider source;
    public final int kind;

    public RepositoryHolder(ValueProvider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Nothing is cached here; every call goes to source.
        return source.get();
    }
}
