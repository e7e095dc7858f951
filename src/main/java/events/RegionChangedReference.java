package events;

import kotlin.jvm.functions.Function0;

/**
 * A reference to a screen's onRegionChanged() (Kotlin's function reference for it): the receiver
 * is a RegionListener.
 */
public final class RegionChangedReference implements Function0 {
    public final Object receiver;

    /**
     * Only the receiver is kept; the other arguments are accepted and dropped.
     */
    public RegionChangedReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
    }

    @Override
    public Object invoke() {
        ((RegionListener) receiver).onRegionChanged();
        return kotlin.Unit.INSTANCE;
    }
}
