package callbacks;

import events.RegionListener;

import kotlin.jvm.functions.Function1;

/** The region list's observer body: each new list makes the screen rebuild its adapter. */
public final class RegionChangeCallback implements Function1 {
    public final RegionListener screen;
    public final int kind;

    public RegionChangeCallback(RegionListener screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // The value is ignored. Every new list, even an empty or unchanged one, triggers a
        // rebuild.
        screen.onRegionChanged();
        return kotlin.Unit.INSTANCE;
    }
}
