/*
 * Calls onCountryClicked on the held fragment with its two arguments cast to RegionItem and
 * CountryItem, then returns Unit. RegionAdapter invokes it with region first, then country.
 */
package regions;

import app.valviria.militaryranks.view.select.SelectCountryFragment;

import kotlin.jvm.functions.Function2;

/** A reference to SelectCountryFragment.onCountryClicked (Kotlin's function reference for it). */
public final class CountryClickReference implements Function2 {
    public final SelectCountryFragment receiver;

    public CountryClickReference(int arity, SelectCountryFragment receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
    }

    @Override
    public Object invoke(Object region, Object country) {
        // Arguments of other types throw ClassCastException.
        receiver.onCountryClicked((RegionItem) region, (CountryItem) country);
        return kotlin.Unit.INSTANCE;
    }
}
