package events;

import progress.ProgressView;

/**
 * The screens' callbacks from the pack helper: a region's pack state changed, a status message
 * (by its code) is to be shown, and how many packs are completed.
 */
public interface RegionListener extends ProgressView {
    void onRegionChanged();

    void onIndexChanged(int message);

    void selectCountry(int completedPacks);

    /**
     * ProgressView's calls are routed to the three region callbacks, so an implementer overrides
     * only those three.
     */
    @Override
    default void reset() {
        onRegionChanged();
    }

    @Override
    default void setBytes(int status) {
        onIndexChanged(status);
    }

    @Override
    default void setCount(int completedPacks) {
        selectCountry(completedPacks);
    }
}
