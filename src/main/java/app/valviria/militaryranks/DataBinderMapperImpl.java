/*
 * Supplies the data binding runtime with its dependency list: collectDependencies returns a new
 * one-element list holding the library's base adapters mapper, while the static block runs once
 * when the class loads.
 */
package app.valviria.militaryranks;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    static {
        // Builds the layout lookup table; the table itself is not kept.
        new SparseIntArray(1).put(2131427479, 1);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
