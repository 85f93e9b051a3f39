/*
 * Shows one reading item, fetched by the "id" extra, and lets the user add it to or remove it from
 * their collection. initView loads the item, puts its title, subtitle and HTML content on screen,
 * and stores title, recordId, isColl and collectId. The collect icon's click handler then uses
 * these fields. It calls collect or uncollect based on isColl, and each success callback flips
 * isColl and the icon so the next tap takes the other branch.
 */
package com.dallevex.rtjp.ui.activity.function;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dallevex.rtjp.R;
import com.dallevex.rtjp.Utils.satusbar.StatusBarUtil;
import com.dallevex.rtjp.bean.InfoBean;
import com.dallevex.rtjp.databinding.ActivityReadingAreaDirectoryBinding;
import com.dallevex.rtjp.http.MyHttpRetrofit;
import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.ToastUtil;

public class ReadingAreaDirectoryActivity extends BaseViewBindingActivity<ActivityReadingAreaDirectoryBinding> {
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, ReadingAreaDirectoryActivity.class);
        // initView reads this extra back to fetch the item.
        intent.putExtra("id", id);

        context.startActivity(intent);
    }


    /**
     * The current collect state. It decides whether a tap adds or removes the item.
     */
    private boolean isColl;

    private String title;
    private String recordId;
    /**
     * The collection record id that delCollect needs. It is filled from the fetched item when
     * already collected, or from the addCollect response.
     */
    private String collectId = "";

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        binding.btnMainLeft.setOnClickListener(view -> finish());
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    @Override
    protected void initView() {

        showLoadView();
        MyHttpRetrofit.getInfo(getIntent().getStringExtra("id"), new BaseObserver<InfoBean>() {
            @Override
            public void onSuccess(InfoBean bean) {
            binding.tvName.setText(bean.getTitle());
            binding.tvSubmit.setText(bean.getSubtitle());

            // Only the first content block is rendered, as HTML text in UTF-8 with no base URL.
            binding.tvContent.loadDataWithBaseURL(null, bean.getContent().get(0).getContent(), "text/html", "utf-8", null);
                title = bean.getTitle();
                recordId = bean.getId();
                // The icon and isColl start from the server's value so the first tap picks the
                // right branch.
                isColl = bean.isIsccollect();
                if (isColl) {
                    binding.ivCollect.setImageResource(R.mipmap.collect_yes_icon);
                    collectId = bean.getCollectId();

                } else {
                    binding.ivCollect.setImageResource(R.mipmap.collect_no_icon);

                }
            hideLoadView();

            }

            @Override
            public void onFailure(int code, Throwable error) {
                hideLoadView();
                ToastUtil.showToast(error.getMessage());
            }
        });

    }

    @Override
    protected void initData() {
        //收藏
        binding.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The state is changed only in the success callbacks, so a failed call leaves the
                // icon and isColl unchanged.
                if (isColl) {
                    uncollect();

                } else {

                    collect();

                }
            }
        });
    }
    private void uncollect() {

        // Uses the same type value 2 that collect passes to addCollect.
        MyHttpRetrofit.delCollect(collectId, 2, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object bean) {
                ToastUtil.showToast("取消成功");
                isColl = false;
                binding.ivCollect.setImageResource(R.mipmap.collect_no_icon);
            }

            @Override
            public void onFailure(int code, Throwable error) {
                ToastUtil.showToast("取消失败");
            }
        });
    }

    private void collect() {
        // recordId and title come from the getInfo response in initView.
        MyHttpRetrofit.addCollect(this.recordId, title, 2, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object bean) {
                ToastUtil.showToast("收藏成功");
                // The response body is kept as a string so a later uncollect can name this record.
                collectId = String.valueOf(bean);
                isColl = true;
                binding.ivCollect.setImageResource(R.mipmap.collect_yes_icon);
            }

            @Override
            public void onFailure(int code, Throwable error) {
                ToastUtil.showToast("收藏失败");

            }
        });
    }
}
