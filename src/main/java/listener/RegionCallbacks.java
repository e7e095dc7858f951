package listener;

/** The country screen's name for the pack helper's callbacks (events.RegionListener). */
public interface RegionCallbacks extends events.RegionListener {
}
