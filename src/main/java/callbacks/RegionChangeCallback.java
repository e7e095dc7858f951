package callbacks;

import events.RegionListener;

import functions.UnaryFunction;

/** The region list's observer body: each new list makes the screen rebuild its adapter. */
public final class RegionChangeCallback implements UnaryFunction {
    public final RegionListener screen;
    public final int kind;

    public RegionChangeCallback(RegionListener screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        screen.onRegionChanged();
        return kotlin.Unit.INSTANCE;
    }
}
