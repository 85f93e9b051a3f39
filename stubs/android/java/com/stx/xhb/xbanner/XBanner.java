// Stand-in for the XBanner library (com.stx.xhb.xbanner): a ViewPager2 of one ImageView per model that
// the caller fills, advancing by itself at an interval.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the models in one list that both the page adapter and the auto-advance runnable read.
 * setData and loadImage notify the adapter, which makes a center-cropped ImageView for each page
 * and hands it to the caller's adapter to fill. The runnable is posted only while the view is
 * attached, auto play is on and there are at least two models. Each run moves one page, jumps back
 * to page 0 without animation after the last, and posts itself again; a touch cancels it, and a
 * lift or cancel restarts it.
 */
public class XBanner extends FrameLayout {

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> models = new ArrayList<>();
    private XBannerAdapter bannerAdapter;
    private OnItemClickListener itemClickListener;
    private boolean autoPlay = true;
    private int autoPlayTime = 3000;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            int count = models.size();
            if (count > 1) {
                int next = (viewPager.getCurrentItem() + 1) % count;
                viewPager.setCurrentItem(next, next != 0);
            }
            handler.postDelayed(this, autoPlayTime);
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        viewPager.setAdapter(new PageAdapter());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows one page per model; the tips are not shown. */
    public void setData(List<?> data, List<String> tips) {
        models.clear();
        if (data != null) {
            models.addAll(data);
        }
        viewPager.getAdapter().notifyDataSetChanged();
        restart();
    }

    public void loadImage(XBannerAdapter adapter) {
        bannerAdapter = adapter;
        viewPager.getAdapter().notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        autoPlay = autoPlayAble;
        restart();
    }

    /** Space in dp between neighbouring pages while they slide. */
    public void setViewPagerMargin(int margin) {
        viewPager.setPageTransformer(new MarginPageTransformer(
                Math.round(margin * getResources().getDisplayMetrics().density)));
    }

    public void setAutoPalyTime(int millis) {
        autoPlayTime = millis;
        restart();
    }

    private void restart() {
        handler.removeCallbacks(advance);
        if (autoPlay && isAttachedToWindow() && models.size() > 1) {
            handler.postDelayed(advance, autoPlayTime);
        }
    }

    private void stop() {
        handler.removeCallbacks(advance);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    /** A finger on the banner holds the auto play; lifting it starts the interval again. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            restart();
        }
        return super.dispatchTouchEvent(ev);
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            if (bannerAdapter != null) {
                bannerAdapter.loadBanner(XBanner.this, models.get(position), holder.itemView, position);
            }
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    int index = holder.getBindingAdapterPosition();
                    if (itemClickListener != null && index != RecyclerView.NO_POSITION) {
                        itemClickListener.onItemClick(XBanner.this, models.get(index), view, index);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return models.size();
        }
    }
}
