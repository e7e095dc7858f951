package analytics;

/** The kinds of consent analytics keeps, in their encoding order. */
public enum ConsentType {
    /**
     * Moving a constant changes encoding positions, since declaration order is the encoding order.
     */
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
