/*
 * Shows a list of entries in which each row is either a text block or an image. An entry with a
 * title shows its title and content. An entry with no title shows only its image.
 */
package com.dallevex.rtjp.adapter;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.rtjp.R;
import com.dallevex.rtjp.databinding.WikipediaTxtListItemBinding;

public class WikipediaTxtListAdapter extends BaseQuickAdapter<TxtBean,BaseViewHolder> {
    /**
     * Rebound on every convert call, so the field only refers to the row bound most recently.
     */
    WikipediaTxtListItemBinding binding;
    public WikipediaTxtListAdapter() {
        super(R.layout.wikipedia_txt_list_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TxtBean data) {
        binding = WikipediaTxtListItemBinding.bind(baseViewHolder.itemView);
       // A non-empty title makes a text row with no image. A null or empty title hides both text
       // views and loads only the image.
       if (!TextUtils.isEmpty(data.getTitle())){
           binding.tvTitle.setText(data.getTitle());
           binding.tvContent.setText(data.getContent());
           binding.tvTitle.setVisibility(View.VISIBLE);
           binding.tvContent.setVisibility(View.VISIBLE);
           // Rows are reused, so a text row clears any image, or pending image load, left from an
           // image row bound earlier to the same views.
           Glide.with(getContext()).clear(binding.ivImage);
       }else {
           // The content is hidden together with the title, so an untitled entry's content is
           // never shown.
           binding.tvTitle.setVisibility(View.GONE);
           binding.tvContent.setVisibility(View.GONE);
           Glide.with(getContext()).load(data.getImage()).into(binding.ivImage);
       }
    }
}
