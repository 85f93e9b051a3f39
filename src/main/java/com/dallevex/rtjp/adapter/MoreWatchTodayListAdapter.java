/*
 * Lists today's recommended courses, each reached through getCourse on the item. Every row shows
 * the first cover, the title and the view count. A tap runs a membership gate. A VIP user opens
 * the course at once. A non-VIP user sees a toast and VipActivity when paySwitch is true, and the
 * course opens only if the callback reports success. When paySwitch is false, a non-VIP user opens
 * the course directly. openCourse then checks for a video before it starts VideoDetailsActivity.
 */
package com.dallevex.rtjp.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.rtjp.R;
import com.dallevex.rtjp.bean.TodayCoursePageBean;
import com.dallevex.rtjp.databinding.ItemMoreWatchTodayListBinding;
import com.dallevex.rtjp.ui.activity.function.VideoDetailsActivity;
import com.dallevex.rtjp.ui.activity.home.VipActivity;
import com.xdlm.basemodule.utils.SharedPrefUtil;
import com.xdlm.basemodule.utils.ToastUtil;

public class MoreWatchTodayListAdapter extends BaseQuickAdapter<TodayCoursePageBean.ListDTO, BaseViewHolder> {
    ItemMoreWatchTodayListBinding binding;
    private OnItemClickListener mOnItemClickListener;

    public MoreWatchTodayListAdapter() {
        super(R.layout.item_more_watch_today_list);
    }

    public interface OnItemClickListener {
        void onItemClick(TodayCoursePageBean.ListDTO data, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TodayCoursePageBean.ListDTO data) {
        binding = ItemMoreWatchTodayListBinding.bind(baseViewHolder.itemView);

        // A null cover list clears the image view, so recycled rows drop the old picture. A
        // non-null list must hold at least one URL.
        if (data.getCourse().getResource().getCoverImg()!=null){
            Glide.with(getContext()).load(data.getCourse().getResource().getCoverImg().get(0)).into(binding.ivImage);

        }else {
            Glide.with(getContext()).clear(binding.ivImage);
        }

        binding.tvTitle.setText(data.getCourse().getTitle());

        // The count is turned into text so that setText does not treat it as a resource id.
        binding.tvNumber.setText(""+data.getCourse().getViewNum());

        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login info is read at tap time, not at bind time, so membership bought after the
                // row was bound still counts.
                if (SharedPrefUtil.getLoginInfo().isVip()) {
                    openCourse(data);
                } else {
                    // When paySwitch is off, the gate is skipped and non-VIP users open the course
                    // too.
                    if (SharedPrefUtil.getBoolean("paySwitch")) {
                        ToastUtil.showToast("亲，此功能需要开通会员，请开通会员后使用！");
                        // The course opens only from the callback and only when success is true.
                        // Otherwise nothing happens after the VIP screen.
                        VipActivity.start(getContext(), new VipActivity.IVipCallback() {
                            @Override
                            public void vipResult(boolean success) {
                                if (success) {
                                    openCourse(data);
                                }
                            }
                        });
                    } else {
                        openCourse(data);
                    }
                }
            }
        });
    }

    /**
     * Only the first video URL is passed on; a course without a video only shows a message.
     */
    private void openCourse(TodayCoursePageBean.ListDTO data) {
        if (data.getCourse().getResource().getVideo().isEmpty()) {
            ToastUtil.showToast("该课程暂无视频");
            return;
        }
        // The arguments, in order, are the title, the first video URL, the course id, the collect
        // id, the collected flag and the view count.
        VideoDetailsActivity.start(getContext(),data.getCourse().getTitle(),data.getCourse().getResource().getVideo().get(0),data.getCourse().getId(),data.getCourse().getCollectId(),data.getCourse().isIsccollect(),data.getCourse().getViewNum());
    }

}
