package progress;

/**
 * What the pack helper's state listener (app.view.PackStateHandler) tells the screen: reset when
 * a pack's state changed, setBytes with the state's status code (the message to show), setCount
 * with the number of completed packs.
 */
public interface ProgressView {
    void reset();

    /**
     * Takes the state's status code, not a byte count.
     */
    void setBytes(int status);

    void setCount(int completedPacks);
}
