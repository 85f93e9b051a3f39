/*
 * Shows one answer option per row: its sequence number with a "、" mark, its text, and a checked or
 * unchecked icon taken from the option's selected flag. The adapter never changes the selection
 * itself. A tap hands the option and its row position to the listener set through
 * setOnItemClickListener.
 */
package com.dallevex.rtjp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.rtjp.R;
import com.dallevex.rtjp.bean.ExamTopicListBean;
import com.dallevex.rtjp.databinding.ItemTopicListBinding;

public class TopicListAdapter extends BaseQuickAdapter<ExamTopicListBean.OptionListDTO, BaseViewHolder> {
    /**
     * Rebound on every convert call, so it only refers to the row bound most recently.
     */
    ItemTopicListBinding binding;
    private OnItemClickListener mOnItemClickListener;

    public TopicListAdapter() {
        super(R.layout.item_topic_list);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExamTopicListBean.OptionListDTO data) {
        // Holders are kept out of recycling, so each row keeps the views and click listener it was
        // bound with.
        baseViewHolder.setIsRecyclable(false);
        binding = ItemTopicListBinding.bind(baseViewHolder.itemView);

        binding.tvA.setText(data.getSeq() + "、");
        binding.tvContent.setText(data.getTitle());
        if (data.isSelected()) {
            binding.ivImage.setImageResource(R.mipmap.topic_yes_icon);
        } else {
            binding.ivImage.setImageResource(R.mipmap.topic_no_icon);
        }

        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnItemClickListener has to be called before any row is tapped, because the
                // listener is called with no null check.
                mOnItemClickListener.onItemClick(data, baseViewHolder.getLayoutPosition());
            }
        });
    }


    public interface OnItemClickListener {
        void onItemClick(ExamTopicListBean.OptionListDTO data, int position);
    }
}
