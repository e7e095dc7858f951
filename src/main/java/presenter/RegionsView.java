/*
 * Routes the three RegionListener callbacks to the screen's own methods, so an implementer writes
 * only selectRegion, showAnchoredPopup and refreshAdapter.
 */
package presenter;

import events.RegionListener;

/** The packs screen's name for the pack helper's callbacks (events.RegionListener). */
public interface RegionsView extends RegionListener {
    void selectRegion(int completedPacks);

    void showAnchoredPopup(int message);

    void refreshAdapter();

    @Override
    default void onRegionChanged() {
        refreshAdapter();
    }

    @Override
    default void onIndexChanged(int message) {
        showAnchoredPopup(message);
    }

    @Override
    default void selectCountry(int completedPacks) {
        selectRegion(completedPacks);
    }
}
