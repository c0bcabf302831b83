/*
 * Binds the barcode history screen to its view model. setViewModel stores the view model and
 * rebinds at once, so the back button calls onClickBack from then on. The history list is only
 * looked up by id and is not bound here, so whoever owns the binding must set it up. Nothing is
 * observed, so rebinding happens only through setViewModel or invalidateAll.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel;

/**
 * Binding of fragment_barcode_reader_history: the back button calls the view model's onClickBack.
 */
public final class FragmentBarcodeReaderHistoryBinding extends ViewDataBinding {
    public final Button back;
    public final RecyclerView historyList;
    @Nullable
    public YLBarcodeReaderHistoryViewModel mViewModel;

    public FragmentBarcodeReaderHistoryBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.back = root.findViewById(R.id.back);
        this.historyList = root.findViewById(R.id.history_list);
    }

    public void setViewModel(@Nullable YLBarcodeReaderHistoryViewModel viewModel) {
        this.mViewModel = viewModel;
        executeBindings();
    }

    @Nullable
    public YLBarcodeReaderHistoryViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        // The view model is captured in a local, so the listener calls the one that was set at
        // bind time. With null, the back button loses its listener and a tap does nothing.
        YLBarcodeReaderHistoryViewModel viewModel = mViewModel;
        back.setOnClickListener(viewModel == null ? null : v -> viewModel.onClickBack());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        executeBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
