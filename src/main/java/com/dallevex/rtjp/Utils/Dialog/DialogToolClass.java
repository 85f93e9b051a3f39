/*
 * Builds and shows a two-button confirmation dialog from a view-binding layout and reports the
 * user's choice through a callback. The dialog is created, filled and shown in one static call,
 * and no state is kept afterwards. Each button first dismisses the dialog and then notifies the
 * listener.
 */
package com.dallevex.rtjp.Utils.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.dallevex.rtjp.databinding.DialogNetworkErrorBinding;

/**
 * Shared dialogs of the app.
 */
public class DialogToolClass {

    /**
     * Callback for the two buttons; exactly one method runs per click, after the dialog has been
     * dismissed.
     */
    public interface onDeleteDialogClickListener {
        void onAgree();

        void onCancel();
    }

    /**
     * dialog_network_error with the given title and content: bt_dimiss cancels, bt_submit agrees;
     * either calls the listener and closes the dialog.
     */
    public static void netWorkErrorDialog(Activity activity, String title, String content, final onDeleteDialogClickListener listener) {
        final Dialog dialog = new Dialog(activity);
        DialogNetworkErrorBinding binding = DialogNetworkErrorBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            // A transparent window background lets the layout's own shape show instead of the
            // dialog window's default background.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        binding.tvTitle.setText(title);
        binding.dialogToolContent.setText(content);
        binding.btDimiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // listener must not be null; because dismiss runs first, a null listener throws
                // only after the dialog is gone.
                listener.onCancel();
            }
        });
        binding.btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onAgree();
            }
        });
        dialog.show();
    }
}
