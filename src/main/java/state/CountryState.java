package state;

import app.entity.CountryDetails;

/** The chosen country's state the screens share: its details row. */
public final class CountryState {
    public final CountryDetails details;

    /**
     * details is fixed here; another country needs a new CountryState.
     */
    public CountryState(CountryDetails details) {
        this.details = details;
    }
}
