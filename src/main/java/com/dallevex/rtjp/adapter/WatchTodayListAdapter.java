/*
 * Shows the day's courses as rows with a cover image and a title. A tap opens the course's video
 * details when the user is a member, or when the "paySwitch" preference is off. Otherwise the tap
 * shows a message and opens the membership screen, and the course opens only if that screen
 * reports success. Both paths that open a course go through openCourse.
 */
package com.dallevex.rtjp.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.rtjp.R;
import com.dallevex.rtjp.bean.TodayCoursePageBean;
import com.dallevex.rtjp.databinding.ItemWatchTodayListBinding;
import com.dallevex.rtjp.ui.activity.function.VideoDetailsActivity;
import com.dallevex.rtjp.ui.activity.home.VipActivity;
import com.xdlm.basemodule.utils.SharedPrefUtil;
import com.xdlm.basemodule.utils.ToastUtil;

public class WatchTodayListAdapter extends BaseQuickAdapter<TodayCoursePageBean.ListDTO, BaseViewHolder> {
    ItemWatchTodayListBinding binding;
    private OnItemClickListener mOnItemClickListener;

    public WatchTodayListAdapter() {
        super(R.layout.item_watch_today_list);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, TodayCoursePageBean.ListDTO data) {
        // Rebound on every convert call, so the field only refers to the row bound most recently.
        binding = ItemWatchTodayListBinding.bind(baseViewHolder.itemView);
        // Only the first cover URL is used. A non-null cover list is expected to hold at least one
        // entry; without one the row shows no image.
        if (data.getCourse().getResource().getCoverImg()!=null){
            Glide.with(getContext()).load(data.getCourse().getResource().getCoverImg().get(0)).into(binding.ivImage);
        }else {
            // A course with no cover list clears the image, so a reused row does not keep a
            // previous course's cover.
            Glide.with(getContext()).clear(binding.ivImage);
        }
        binding.tvTitle.setText(data.getCourse().getTitle());

        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Access is checked at tap time, not at bind time, so a change in membership or in
                // the switch after binding still applies.
                if (SharedPrefUtil.getLoginInfo().isVip()) {
                    openCourse(data);
                } else {
                    if (SharedPrefUtil.getBoolean("paySwitch")) {
                        ToastUtil.showToast("亲，此功能需要开通会员，请开通会员后使用！");
                        // Example: a user who is not a member, with paySwitch on, sees the
                        // message. The course opens only when vipResult reports true; with false,
                        // nothing further happens.
                        VipActivity.start(getContext(), new VipActivity.IVipCallback() {
                            @Override
                            public void vipResult(boolean result) {
                                if (result) {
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
     * Opens the video details using the first entry of the video list. A course without a video
     * only shows a message.
     */
    private void openCourse(TodayCoursePageBean.ListDTO data) {
        if (data.getCourse().getResource().getVideo().isEmpty()) {
            ToastUtil.showToast("该课程暂无视频");
            return;
        }
        // Passes the course title, the first video, the course id, the collect id, the collected
        // flag and the view count, in that order.
        VideoDetailsActivity.start(getContext(), data.getCourse().getTitle(), data.getCourse().getResource().getVideo().get(0), data.getCourse().getId(), data.getCourse().getCollectId(), data.getCourse().isIsccollect(), data.getCourse().getViewNum());
    }

    public interface OnItemClickListener {
        void onItemClick(TodayCoursePageBean.ListDTO data, int position);
    }
}
