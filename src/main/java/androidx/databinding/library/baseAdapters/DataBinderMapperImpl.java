package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

/**
 * Mapper of data binding's base adapters module, which has no layouts of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
