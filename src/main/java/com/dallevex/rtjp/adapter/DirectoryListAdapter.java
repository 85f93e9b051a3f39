/*
 * Lists course entries with a title, a formatted duration and a VIP marker. Taps are handed to an
 * optional listener along with the bean and its position at tap time. The duration comes from
 * getResourceMinutes, which is parsed to an int and then formatted by LazyUtils.timeConversion.
 */
package com.dallevex.rtjp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.rtjp.R;
import com.dallevex.rtjp.bean.CoursePageBean;
import com.dallevex.rtjp.databinding.DirectoryListItemBinding;
import com.xdlm.basemodule.utils.LazyUtils;

public class DirectoryListAdapter extends BaseQuickAdapter<CoursePageBean.ListDTO, BaseViewHolder> {
    DirectoryListItemBinding binding;
    private OnItemClickListener mOnItemClickListener;

    public DirectoryListAdapter() {
        super(R.layout.directory_list_item);
    }

    public interface OnItemClickListener {
        void onItemClick(CoursePageBean.ListDTO data, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CoursePageBean.ListDTO data) {
        binding = DirectoryListItemBinding.bind(baseViewHolder.itemView);

        binding.tvTitle.setText(data.getTitle());
        // getResourceMinutes must hold a decimal integer string such as "45", because
        // Integer.parseInt reads it before it is formatted.
        binding.tvTime.setText(LazyUtils.timeConversion(Integer.parseInt(data.getResourceMinutes())));

        // When isvip is 1, the VIP icon shows and the non-VIP label becomes INVISIBLE, which keeps
        // its space. Any other value sets the icon to GONE, which frees its space, and shows the
        // label.
        if (data.getIsvip() == 1) {
            binding.ivYesVip.setVisibility(View.VISIBLE);
            binding.tvNoVip.setVisibility(View.INVISIBLE);
        } else {
            binding.ivYesVip.setVisibility(View.GONE);
            binding.tvNoVip.setVisibility(View.VISIBLE);
        }

        // A screen that set a listener (the directory) hears taps; the outline sets none.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(data, baseViewHolder.getLayoutPosition());
                }
            }
        });
    }
}
