/*
 * Binds one barcode history row to a YLBarcodeReaderHistoryCell. setViewModel stores the cell and
 * rebinds at once, writing the cell's value and date into the two text views and making a tap
 * anywhere on the row call the cell's onClick. Nothing is observed and hasPendingBindings is
 * always false, so a later change inside the cell shows only when setViewModel or invalidateAll
 * runs again.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistoryCell;

/**
 * Binding of cell_barcode_reader_history: shows the cell's value and date; a tap calls its onClick.
 */
public final class CellBarcodeReaderHistoryBinding extends ViewDataBinding {
    public final TextView value;
    public final TextView date;
    @Nullable
    public YLBarcodeReaderHistoryCell mViewModel;

    public CellBarcodeReaderHistoryBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.value = root.findViewById(R.id.value);
        this.date = root.findViewById(R.id.date);
    }

    public void setViewModel(@Nullable YLBarcodeReaderHistoryCell viewModel) {
        this.mViewModel = viewModel;
        executeBindings();
    }

    @Nullable
    public YLBarcodeReaderHistoryCell getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        // The field is copied into a local so the click lambda keeps the cell it was built with. A
        // null cell clears both texts and removes the row's click listener.
        YLBarcodeReaderHistoryCell cell = mViewModel;
        value.setText(cell == null ? null : cell.getValue());
        date.setText(cell == null ? null : cell.getDate());
        getRoot().setOnClickListener(cell == null ? null : v -> cell.onClick());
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
