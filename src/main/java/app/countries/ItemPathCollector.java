/*
 * Collects list emissions from flows and, depending on mode, either builds branch entities with
 * image paths and inserts them, or chains into collecting the view model's branches flow. Mode 0
 * matches each emitted CountryEntity against every BranchRecord with the same country code and
 * writes an imagePath into the record. It then maps all records to BranchEntity and inserts them
 * on the IO dispatcher. Any other mode collects branchesFlow with an ItemListCollector that gets
 * both the stored items and the emitted list.
 */
package app.countries;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.entity.BranchEntity;
import app.entity.CountryEntity;
import kotlin.jvm.internal.Intrinsics;
import loading.LoadingHolder;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import records.BranchRecord;
import ui.BranchInserter;
import ui.RanksViewModel;

public final class ItemPathCollector implements FlowCollector {
    public final int mode;
    public final LoadingHolder holder;
    /**
     * In mode 0 this must hold BranchRecord objects, and those records are modified in place.
     */
    public final List items;

    public ItemPathCollector(LoadingHolder holder, List items, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.items = items;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        int mode = this.mode;
        List list = (List) o;
        switch (mode) {
            case 0:
                {
                    List<BranchRecord> records = (List<BranchRecord>) items;
                    // Every country is checked against every record. A record whose code matches
                    // no country keeps whatever imagePath it already had.
                    for (Object item : list) {
                        CountryEntity country = (CountryEntity) item;
                        for (BranchRecord record : records) {
                            // areEqual accepts nulls, so a null country code matches a null record
                            // code.
                            if (Intrinsics.areEqual(country.countryCode, record.countryCode)) {
                                // Example: country "New Land", record name "Army" and label "Gen"
                                // give "new land/army_gen", which becomes "new_land/army_gen".
                                String path = country.name + "/" + record.name + "_" + record.label;
                                String lowerPath = path.toLowerCase(Locale.ROOT);
                                // spaces and apostrophes become underscores
                                record.imagePath = StringsKt.replace(StringsKt.replace(lowerPath, " ", "_", false), "'", "_", false);
                            }
                        }
                    }
                    // Each record becomes exactly one entity whether or not a country matched it,
                    // with 0 as the first constructor argument.
                    ArrayList entities = new ArrayList<>(records.size());
                    for (BranchRecord record : records) {
                        entities.add(new BranchEntity(0, record.countryCode, record.name, record.imagePath, record.label,
                                record.description, record.details, record.extra, "", record.remark));
                    }
                    LoadingHolder holder = this.holder;
                    RanksViewModel viewModel = (RanksViewModel) holder.ranksViewModel;
                    // emit returns right after the launch. The handler with tag 23 runs once the
                    // insert job ends, whether it succeeds or fails.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new BranchInserter(viewModel, entities, null)).invokeOnCompletion(new StartupStepHandler(23, holder));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LoadingHolder holder = this.holder;
                    kotlinx.coroutines.flow.Flow flow = ((RanksViewModel) holder.ranksViewModel).branchesFlow();
                    // collect keeps this emit waiting until the inner flow finishes. If it
                    // suspends, the marker is passed up so the caller resumes later; otherwise
                    // Unit is returned.
                    Object result = flow.collect(new ItemListCollector(holder, items, list, 0), continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            default:
                {
                    LoadingHolder holder = this.holder;
                    kotlinx.coroutines.flow.Flow flow = ((RanksViewModel) holder.ranksViewModel).branchesFlow();
                    // Same as mode 1, except the ItemListCollector is built with mode 1.
                    Object result = flow.collect(new ItemListCollector(holder, items, list, 1), continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
        }
    }

    /**
     * This constructor always uses mode 0, so items is read as a BranchRecord list when emit runs.
     */
    public ItemPathCollector(ArrayList items, LoadingHolder holder) {
        mode = 0;
        this.items = items;
        this.holder = holder;
    }
}
