/*
 * Popup on the popup_vip_yj layout whose submit button only closes it; it reports nothing back to
 * the caller.
 */
package com.dallevex.rtjp.popup;

import android.content.Context;
import android.view.View;

import com.dallevex.rtjp.R;
import com.dallevex.rtjp.databinding.PopupVipYjBinding;

import razerdp.basepopup.BasePopupWindow;

public class VipYjPopup extends BasePopupWindow {
    PopupVipYjBinding binding;
    public VipYjPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_vip_yj);
    }

    @Override
    public void onViewCreated(View contentView) {
        binding = PopupVipYjBinding.bind(contentView);

        binding.btSubmit.setOnClickListener(view -> {
            dismiss();
        });
    }
}
