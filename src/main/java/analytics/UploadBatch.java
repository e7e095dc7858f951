package analytics;

/** An analytics upload batch, handed back when its request ends. */
public class UploadBatch {
}
