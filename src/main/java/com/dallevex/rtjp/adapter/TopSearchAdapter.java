/*
 * Inflates item_top_search rows for search entries. convert binds the row view but sets no text
 * from the bean and attaches no click handler.
 */
package com.dallevex.rtjp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.rtjp.R;
import com.dallevex.rtjp.bean.SearchPageBean;
import com.dallevex.rtjp.databinding.ItemTopSearchBinding;

public class TopSearchAdapter extends BaseQuickAdapter<SearchPageBean.ListDTO, BaseViewHolder> {
    ItemTopSearchBinding binding;
    public TopSearchAdapter() {
        super(R.layout.item_top_search);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SearchPageBean.ListDTO data) {
        // Nothing from data is read here, so every row shows the layout exactly as inflated.
        binding = ItemTopSearchBinding.bind(baseViewHolder.itemView);
    }
}
