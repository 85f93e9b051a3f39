/*
 * Shows the class hours and validity period of the first entry in MyApplication.MyData's list, set
 * once when the view is built.
 */
package com.dallevex.rtjp.ui.fragment.attachment;

import android.view.View;

import com.dallevex.rtjp.MyApplication;
import com.dallevex.rtjp.databinding.FragmentBiographyBinding;
import com.xdlm.basemodule.BaseViewBindingFragment;

public class BiographyFragment extends BaseViewBindingFragment<FragmentBiographyBinding> {

    @Override
    public void init(View view) {
        binding.tvKs.setText(MyApplication.MyData.getList().get(0).getClassHour()+"课时");
        binding.tvYouxiaoqi.setText(MyApplication.MyData.getList().get(0).getPeriodValidity());
    }
}
