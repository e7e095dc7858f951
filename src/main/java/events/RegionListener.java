package events;

/**
 * The screens' callbacks from the pack helper: a region's pack state changed, a status message
 * (by its code) is to be shown, and how many packs are completed.
 */
public interface RegionListener {
    void onRegionChanged();

    void onIndexChanged(int message);

    void selectCountry(int completedPacks);
}
