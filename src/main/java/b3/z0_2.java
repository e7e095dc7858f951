package b3;

/** Storage types consent is asked for. */
public enum z0_2 {
    ANALYTICS_STORAGE
}
