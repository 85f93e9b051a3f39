/*
 * Lists reading-area articles with a title, a read count, a type name and the first cover image. A
 * tap runs the same membership gate as the course lists. VIP users, and non-VIP users when
 * paySwitch is false, open the article's directory at once. Otherwise VipActivity is shown, and
 * the directory opens only when the callback reports success.
 */
package com.dallevex.rtjp.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.rtjp.R;
import com.dallevex.rtjp.bean.InfoPageBean;
import com.dallevex.rtjp.databinding.ItemReadingAreaListBinding;
import com.dallevex.rtjp.ui.activity.function.ReadingAreaDirectoryActivity;
import com.dallevex.rtjp.ui.activity.home.VipActivity;
import com.xdlm.basemodule.utils.SharedPrefUtil;
import com.xdlm.basemodule.utils.ToastUtil;

public class ReadingAreaListAdapter extends BaseQuickAdapter<InfoPageBean.ListDTO, BaseViewHolder> {
    ItemReadingAreaListBinding binding;

    public ReadingAreaListAdapter() {
        super(R.layout.item_reading_area_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, InfoPageBean.ListDTO data) {
        binding = ItemReadingAreaListBinding.bind(baseViewHolder.itemView);
        binding.tvTitle.setText(data.getTitle());

        // The view count is followed by the read-count label.
        binding.tvNumber.setText(data.getViewNum() + "已读");

        binding.tvType.setText(data.getTypeName());

        // The cover list must be non-null and non-empty, because this row has no clear branch and
        // always loads element 0.
        Glide.with(getContext()).load(data.getResource().getCoverImg().get(0)).into(binding.ivImage);

        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Membership is checked at tap time, so a purchase made after binding takes
                // effect.
                if (SharedPrefUtil.getLoginInfo().isVip()) {
                    openReading(data);
                } else {
                    if (SharedPrefUtil.getBoolean("paySwitch")) {
                        ToastUtil.showToast("亲，此功能需要开通会员，请开通会员后使用！");
                        VipActivity.start(getContext(), new VipActivity.IVipCallback() {
                            @Override
                            public void vipResult(boolean success) {
                                // A failed or cancelled purchase leaves the user on the list.
                                if (success) {
                                    openReading(data);
                                }
                            }
                        });
                    } else {
                        openReading(data);
                    }
                }
            }
        });
    }

    private void openReading(InfoPageBean.ListDTO data) {
        // Only the article id is passed, and the directory screen loads the rest itself.
        ReadingAreaDirectoryActivity.start(getContext(), data.getId());
    }
}
