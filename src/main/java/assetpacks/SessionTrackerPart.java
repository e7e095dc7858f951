package assetpacks;

/** A part of the asset-pack service that the pack manager is built from. */
public class SessionTrackerPart {
}
