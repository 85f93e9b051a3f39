/*
 * Shows the user's collected items as rows, each with a title and the date part of its creation
 * time.
 */
package com.dallevex.rtjp.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.rtjp.R;
import com.dallevex.rtjp.bean.CollectPageBean;
import com.dallevex.rtjp.databinding.ItemCollectionListBinding;

public class MyCollectionListAdapter extends BaseQuickAdapter<CollectPageBean.ListDTO, BaseViewHolder> {
    ItemCollectionListBinding binding;
    private OnItemClickListener mOnItemClickListener;
    private Activity mActivity;

    public MyCollectionListAdapter(Activity activity) {
        super(R.layout.item_collection_list);
        mActivity  = activity;
    }

    public interface OnItemClickListener {
        void onItemClick(CollectPageBean.ListDTO data, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CollectPageBean.ListDTO data) {
        binding = ItemCollectionListBinding.bind(baseViewHolder.itemView);

        binding.tvTitle.setText(data.getTitle());

        // This keeps the first ten characters, which is the date when createTime begins with a
        // yyyy-MM-dd value. A createTime shorter than ten characters throws
        // StringIndexOutOfBoundsException.
        binding.tvTime.setText(data.getCreateTime().substring(0,10));
    }
}
