package app.modules.download;

/**
 * Marks who asked for pack states; handed through GetPackStatesTask to its reply.
 */
public interface PackStatesCallback {
}
