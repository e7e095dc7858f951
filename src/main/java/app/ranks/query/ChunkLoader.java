package app.ranks.query;

import androidx.collection.ArrayMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs one relation fetch on a chunk of at most 999 keys, for Room's chunked relation fetching. Kind
 * 0 fetches branches by country, 1 ranks by branch, 2 countries by region.
 */
public final class ChunkLoader implements Function1 {
    public final Object owner;
    public final int kind;

    public ChunkLoader(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object chunk) {
        // Any kind other than 0 and 1 is treated as 2 and needs a CountryLoader owner. A
        // mismatched owner throws ClassCastException.
        switch (kind) {
            case 0:
                ((RankDataLoader) owner).fetchBranchesByCountry((ArrayMap) chunk);
                break;
            case 1:
                ((RankDataLoader) owner).fetchRanksByBranch((ArrayMap) chunk);
                break;
            default:
                ((CountryLoader) owner).loadCountries((ArrayMap) chunk);
                break;
        }
        // A Function1 must return a value; Unit.INSTANCE stands for none.
        return Unit.INSTANCE;
    }
}
