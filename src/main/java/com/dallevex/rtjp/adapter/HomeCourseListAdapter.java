/*
 * Builds home-screen course cards, each with a cover loaded through Glide, a title, a view count
 * and a subtitle. A tap passes the bean and its position at tap time to the listener set through
 * setOnItemClickListener.
 */
package com.dallevex.rtjp.adapter;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.rtjp.R;
import com.dallevex.rtjp.bean.CoursePageBean;
import com.dallevex.rtjp.databinding.ItemHomeCourseListBinding;

public class HomeCourseListAdapter extends BaseQuickAdapter<CoursePageBean.ListDTO, BaseViewHolder> {
    ItemHomeCourseListBinding binding;
    private OnItemClickListener mOnItemClickListener;

    public HomeCourseListAdapter() {
        super(R.layout.item_home_course_list);
    }

    public interface OnItemClickListener {
        void onItemClick(CoursePageBean.ListDTO data, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CoursePageBean.ListDTO data) {
        binding = ItemHomeCourseListBinding.bind(baseViewHolder.itemView);

        // Only the first cover image is loaded. The list must be non-empty when present. When it
        // is null, the row shows no image.
        if (data.getResource().getCoverImg()!=null){
            Glide.with(getContext()).load(data.getResource().getCoverImg().get(0)).into(binding.ivImage);

        }else {
            // Clearing cancels any pending load and empties the recycled view, so a course without
            // covers does not show the previous row's picture.
            Glide.with(getContext()).clear(binding.ivImage);
        }

        binding.tvTitile.setText(data.getTitle());

        // The concatenation makes text, because TextView.setText with a bare int would treat the
        // number as a string resource id.
        binding.tvNumber.setText(""+data.getViewNum());

        // An empty subtitle leaves the text empty.
        if (!TextUtils.isEmpty(data.getSubtitle())){
            binding.tvContent.setText(data.getSubtitle());
        }else {
            binding.tvContent.setText("");
        }

        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, not when the row is bound.
                mOnItemClickListener.onItemClick(data,baseViewHolder.getLayoutPosition());
            }
        });
    }
}
