package analytics;

/** A client of the analytics service. */
public class ServiceClient {
}
