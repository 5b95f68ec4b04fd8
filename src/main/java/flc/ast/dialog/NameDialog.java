/*
 * Asks the user for a name and passes it to an IRetCallback. Both buttons and the editor action
 * hand off to listener classes, which reach the private name() check through confirmName. That
 * check rejects empty input with a toast and otherwise closes the dialog and delivers the text.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.DialogSaveNameBinding;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.inf.IRetCallback;

public class NameDialog extends BaseSmartDialog<DialogSaveNameBinding> {

    private final IRetCallback<String> mCallback;

    public NameDialog(@NonNull Context context, IRetCallback<String> callback) {
        super(context);
        mCallback = callback;
    }

    // Lets the listener classes of this package reach the private name() check.
    public static void confirmName(NameDialog dialog) {
        dialog.name();
    }

    @Override
    public void initView(View contentView) {
        mDataBinding.firstButton.setOnClickListener(new NameButtonListener(this, 0));
        mDataBinding.secondButton.setOnClickListener(new NameButtonListener(this, 1));
        mDataBinding.nameEditText.setOnEditorActionListener(new NameEditorActionListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_save_name;
    }

    /**
     * For empty text the edit field's hint is shown as the toast, so the layout must give the
     * field a hint or toString fails on null. The dialog is dismissed before onResult runs, so the
     * callback finds it already closed.
     */
    private void name() {
        String name = mDataBinding.nameEditText.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(mDataBinding.nameEditText.getHint().toString());
        } else {
            dismiss();
            mCallback.onResult(name);
        }
    }
}
