/*
 * A confirmation dialog whose two buttons share one click handler: either button closes the
 * dialog, and only the confirm button then calls the listener passed in at construction.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogDeleteBinding;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Asks before a file is deleted: cancel closes the dialog, confirm closes it and tells the
 * listener.
 */
public class DeleteDialog extends BaseSmartDialog<DialogDeleteBinding> implements View.OnClickListener {

    private final IListener mListener;

    public DeleteDialog(@NonNull Context context, IListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete;
    }

    @Override
    public void initView(View contentView) {
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dismiss runs first for both buttons, so cancel needs no branch of its own.
        dismiss();
        // A null listener is allowed; confirm then only closes the dialog.
        if (view == mDataBinding.tvConfirm && mListener != null) {
            mListener.onConfirm();
        }
    }

    public interface IListener {
        void onConfirm();
    }
}
