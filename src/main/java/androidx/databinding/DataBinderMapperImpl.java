/*
 * Maps a layout id to its binding class for the data-binding runtime. The single-view lookup
 * checks the id against two layouts and builds the matching binding. The other lookups return null
 * or 0 for every input.
 */
package androidx.databinding;

import android.view.View;

import li.yapp.sdk.R;
import li.yapp.sdk.databinding.CellBarcodeReaderHistoryBinding;
import li.yapp.sdk.databinding.FragmentBarcodeReaderHistoryBinding;

/**
 * The app's data-binding mapper, which DataBindingUtil loads by this name: layout id to binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any layout id other than these two falls through to the final return, so the caller gets
        // null and no binding for that view.
        if (layoutId == R.layout.fragment_barcode_reader_history) {
            return new FragmentBarcodeReaderHistoryBinding(component, view);
        }
        if (layoutId == R.layout.cell_barcode_reader_history) {
            return new CellBarcodeReaderHistoryBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
