/*
 * Shows the ID photo production dialog from its layout and wires three of its views to
 * ProductionButtonListener instances. Each listener carries this dialog and its own index:
 * photoImage gets 0, secondLayout gets 1 and firstLayout gets 2.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogIdPhotoProductionBinding;

import stark.common.basic.base.BaseSmartDialog;

public class IDPhotoProductionDialog extends BaseSmartDialog<DialogIdPhotoProductionBinding> {

    public IDPhotoProductionDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View contentView) {
        // The index is the only thing that differs between the three listeners.
        mDataBinding.photoImage.setOnClickListener(new ProductionButtonListener(this, 0));
        mDataBinding.secondLayout.setOnClickListener(new ProductionButtonListener(this, 1));
        mDataBinding.firstLayout.setOnClickListener(new ProductionButtonListener(this, 2));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_id_photo_production;
    }
}
