// Stand-in for the Play billing purchase flow of a donation (stand-in, see README).
package billing;

import android.app.Activity;

/**
 * Stand-in for the Play billing purchase flow of a donation, which can't be had here (no Play
 * billing service). Every purchase answers unpaid.
 */
public final class DonationBilling {
    /** The product of the last purchase asked for, or null. */
    public static String lastProduct;

    private DonationBilling() {}

    /** Asks for a purchase of the product; true when it was paid. */
    public static boolean purchase(Activity activity, String product) {
        lastProduct = product;
        return false;
    }
}
