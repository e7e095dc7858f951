package analytics;

/** The analytics component owner. */
public class ComponentOwner {
}
