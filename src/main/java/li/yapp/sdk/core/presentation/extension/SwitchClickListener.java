/*
 * A single click listener type serves three unrelated click actions, chosen by the integer passed
 * to the constructor. The two Object fields must hold the types that the chosen branch casts them
 * to. A mismatched pair fails with a ClassCastException on click, not at construction.
 */
package li.yapp.sdk.core.presentation.extension;

import android.view.View;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem;
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell;
import li.yapp.sdk.features.photo.presentation.view.adapter.CellPhotoAdapter;

public final class SwitchClickListener implements View.OnClickListener {
    public final Object obj;
    public final Object obj1;
    public final int switchingField;

    public SwitchClickListener(int i, Object obj, Object obj2) {
        this.switchingField = i;
        this.obj = obj;
        this.obj1 = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A value of 0 clears the application's warning target and then forwards the click. A
        // value of 2 reports the selected item's id. Every other value, including 1, treats obj as
        // a photo view holder and passes it the photo cell.
        switch (this.switchingField) {
            case 0: {
                BaseApplication application = (BaseApplication) this.obj;
                View.OnClickListener listener = (View.OnClickListener) this.obj1;
                // The target is reset before the wrapped listener runs, so that listener already
                // sees NONE.
                application.setWarningTarget(SnackbarWarningTarget.NONE);
                listener.onClick(view);
                return;
            }
            case 2: {
                InputSelectComponentItem item = (InputSelectComponentItem) this.obj;
                SelectComponentInfo.Item selectItem = (SelectComponentInfo.Item) this.obj1;
                item.onItemSelected(selectItem.getId());
                return;
            }
            default: {
                CellPhotoAdapter.ViewHolder holder = (CellPhotoAdapter.ViewHolder) this.obj;
                YLPhotoCell photoCell = (YLPhotoCell) this.obj1;
                holder.onPhotoClick.invoke(photoCell);
                return;
            }
        }
    }
}
