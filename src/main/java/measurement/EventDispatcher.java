package measurement;

/**
 * Hands events to its target recorder.
 */
public final class EventDispatcher {
    public final Object target;

    public EventDispatcher(EventRecorder target) {
        // The field is typed Object, so readers must cast it back to EventRecorder.
        this.target = target;
    }
}
