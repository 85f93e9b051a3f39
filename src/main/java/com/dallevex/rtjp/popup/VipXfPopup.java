/*
 * Abstract confirm popup built on the popup_vip_xf layout that asks a current member whether to
 * renew. Subclasses get the user's choice: the submit button calls xf and the dismiss button calls
 * vipDismiss, each after the popup has closed.
 */
package com.dallevex.rtjp.popup;

import android.content.Context;
import android.view.View;

import com.dallevex.rtjp.R;
import com.dallevex.rtjp.databinding.PopupVipXfBinding;

import razerdp.basepopup.BasePopupWindow;

public abstract class VipXfPopup  extends BasePopupWindow {
    PopupVipXfBinding binding;
    public VipXfPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_vip_xf);
    }

    @Override
    public void onViewCreated(View contentView) {
        // The binding exists only from this callback on, so the listeners and the fixed prompt
        // text are set here rather than in the constructor.
        binding = PopupVipXfBinding.bind(contentView);

        binding.btDimiss.setOnClickListener(view -> {
            dismiss();
            vipDismiss();
        });
        binding.tvContent.setText("您已开通会员，是否继续续订？");

        binding.btSubmit.setOnClickListener(view -> {
            dismiss();
            xf();
        });
    }

    /**
     * 继续续订
     */
    public abstract void xf();

    /**
     * 关闭会员弹窗
     */
    public abstract void vipDismiss();

}
