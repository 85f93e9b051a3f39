/*
 * Shows membership price plans as a list with one highlighted plan, starting at the third row.
 * Each row shows the plan name, a rounded price, a struck-through original price and, on the third
 * row only, a badge. A tap on a row's price area moves the highlight to that row, reports the
 * plan's time text and position to the listener, and rebinds every row. The listener has to be set
 * before rows are bound, or no tap handlers are attached.
 */
package com.dallevex.rtjp.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.dallevex.rtjp.R;
import com.dallevex.rtjp.bean.user.VipList;

import java.util.List;

public class VipPriceListAdapter extends RecyclerView.Adapter<VipPriceListAdapter.ViewHolder> {

    /**
     * Held by reference. getItemCount and onBindViewHolder read it directly, so it must not be
     * null.
     */
    private List<VipList> mPlanList;
    /**
     * Position of the highlighted plan. It starts at 2, so the third plan is highlighted until the
     * user taps another one.
     */
    private int index = 2;

    private OnItemClickListener mOnItemClickListener;


    /**
     * Caches the row's views by id once, when the row is inflated, so binding does no lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        TextView tv_price;

        TextView tv_price_symbol;

        RelativeLayout rl_vip_price;

        TextView tv_original_price;

        TextView tv_bottomMsg;
        ShapeTextView img_years_prompt;

        public ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_price = view.findViewById(R.id.tv_price);
            tv_price_symbol = view.findViewById(R.id.tv_price_symbol);
            rl_vip_price = view.findViewById(R.id.rl_vip_price);
            tv_original_price = view.findViewById(R.id.tv_original_price);
            tv_bottomMsg = view.findViewById(R.id.tv_bottomMsg);
            img_years_prompt = view.findViewById(R.id.img_years_prompt);
        }
    }

    /**
     * The list is stored as given. Later changes to it show up only after a notify call.
     */
    public VipPriceListAdapter(List<VipList> planList) {
        mPlanList = planList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vip_price_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VipList plan = mPlanList.get(position);
        holder.tv_name.setText(plan.getTimeMsg() + "会员");

        // A price of exactly "0.01" is shown in full. Any other price keeps only its digits before
        // the dot, for example "68.5" shows "68". A price with no dot is shown whole.
        if (String.valueOf(plan.getPrice()).equals("0.01")) {
            holder.tv_price.setText(plan.getPrice() + "");
        } else {
            String[] priceStrArr = String.valueOf(plan.getPrice()).split("\\.");
            if (priceStrArr.length > 1) {
                holder.tv_price.setText(priceStrArr[0]);
            } else {
                holder.tv_price.setText(plan.getPrice() + "");
            }
        }
        // The strikethrough spans the whole label, including the "原价" prefix and the "元" suffix.
        String priceStr = "原价" + plan.getOldPrice() + "元";
        SpannableString spannableString = new SpannableString(priceStr);
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        spannableString.setSpan(strikethroughSpan, 0, priceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tv_original_price.setText(spannableString);
        // The badge is fixed to the third row and does not follow the highlighted position.
        if (position == 2) {
            holder.img_years_prompt.setVisibility(View.VISIBLE);
        } else {
            holder.img_years_prompt.setVisibility(View.GONE);
        }
        // The highlighted row gets the selected background and blue text. Every other row is reset
        // to the plain background and dark text, because holders are reused and would otherwise
        // keep old colors.
        if (position == index) {
            holder.rl_vip_price.setBackgroundResource(R.drawable.vip_price_list_yes_style);
            holder.tv_name.setTextColor(Color.parseColor("#69B0FF"));
            holder.tv_price_symbol.setTextColor(Color.parseColor("#69B0FF"));
            holder.tv_price.setTextColor(Color.parseColor("#69B0FF"));
        } else {
            holder.rl_vip_price.setBackgroundResource(R.drawable.vip_price_list_no_style);
            holder.tv_name.setTextColor(Color.parseColor("#333333"));
            holder.tv_price_symbol.setTextColor(Color.parseColor("#333333"));
            holder.tv_price.setTextColor(Color.parseColor("#333333"));
        }

        // If the listener is set after this row was bound, the row gets no click handler until it
        // is bound again.
        if (mOnItemClickListener != null) {
            holder.rl_vip_price.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    // Records the tapped row as the new highlight, so the rebind below paints only
                    // this row as selected.
                    index = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(plan.getTimeMsg(), pos);
                    // position is the value captured when the row was bound. It matches the new
                    // index only while the row has not moved since then, and in that case the row
                    // is repainted at once, before the rebind.
                    if (position == index) {
                        holder.rl_vip_price.setBackgroundResource(R.drawable.vip_price_list_yes_style);
                    }
                    // Every row is bound again, so only the tapped plan keeps the highlight.
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One row per plan; an empty list shows no rows.
        return mPlanList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(String priceTitle, int position);
    }
}
