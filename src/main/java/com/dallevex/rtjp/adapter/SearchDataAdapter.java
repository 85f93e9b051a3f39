/*
 * Shows search suggestions with the current key highlighted in each keyword. A tap dispatches on
 * the result type. Type 1 fetches the course by id, applies the membership gate and opens its
 * first video. Type 2 applies the gate first and then opens the reading directory, with no fetch.
 * Type 3 fetches the exam, stores its grade in MyApplication.mGrade and opens WritingActivity.
 * setKey must run before the rows are bound, or refreshed, for the highlight to match the new
 * term.
 */
package com.dallevex.rtjp.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.rtjp.MyApplication;
import com.dallevex.rtjp.R;
import com.dallevex.rtjp.bean.CourseBean;
import com.dallevex.rtjp.bean.ExamBean;
import com.dallevex.rtjp.bean.SearchPageBean;
import com.dallevex.rtjp.databinding.ItemAssociateBinding;
import com.dallevex.rtjp.http.MyHttpRetrofit;
import com.dallevex.rtjp.ui.activity.function.ReadingAreaDirectoryActivity;
import com.dallevex.rtjp.ui.activity.function.VideoDetailsActivity;
import com.dallevex.rtjp.ui.activity.function.WritingActivity;
import com.dallevex.rtjp.ui.activity.home.VipActivity;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.SharedPrefUtil;
import com.xdlm.basemodule.utils.ToastUtil;

public class SearchDataAdapter extends BaseQuickAdapter<SearchPageBean.ListDTO, BaseViewHolder> {
    ItemAssociateBinding binding;
    /**
     * This is the search term used by every convert call. Changing it does not re-render rows that
     * are already bound.
     */
    String key = "";

    public SearchDataAdapter() {
        super(R.layout.item_associate);
    }

    public void setKey(String key){
        this.key = key;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, SearchPageBean.ListDTO associateBean) {
        binding = ItemAssociateBinding.bind(baseViewHolder.itemView);
        // Only the matched part is coloured, and the rest of the keyword keeps the layout's text
        // colour.
        binding.tvTitle.setText(matcherSearchText(Color.parseColor("#636363"),associateBean.getKeyWord(),key));
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Types other than 1, 2 and 3 fall through, so the tap does nothing.
                switch (associateBean.getType()) {
                    case 1:
                        getCourse(associateBean.getKeyId());
                        break;
                    case 2:
                        // Reading results are gated before opening because nothing needs to be
                        // fetched, while course results are gated only after the fetch succeeds.
                        if (SharedPrefUtil.getLoginInfo().isVip()) {
                            getReading(associateBean.getKeyId());
                        } else {
                            if (SharedPrefUtil.getBoolean("paySwitch")) {
                                ToastUtil.showToast("亲，此功能需要开通会员，请开通会员后使用！");
                                VipActivity.start(getContext(), new VipActivity.IVipCallback() {
                                    @Override
                                    public void vipResult(boolean success) {
                                        if (success) {
                                            getReading(associateBean.getKeyId());
                                        }
                                    }
                                });
                            } else {
                                getReading(associateBean.getKeyId());
                            }
                        }
                        break;
                    case 3:
                        getExam(associateBean.getKeyId());
                        break;
                }
            }
        });
    }

    private void getReading(String id) {
        ReadingAreaDirectoryActivity.start(getContext(), id);
    }


    /**
     * Example: text "Japanese grammar" with keyword "grammar" gives indexOf 9, so the colour span
     * covers 9 to 16. When the keyword is absent, the text is returned without a span.
     * EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span uncoloured. The method is
     * static, so any screen can use it.
     */
    public static CharSequence matcherSearchText(int color, String text, String keyword) {
        // 创建一个 SpannableStringBuilder 对象，用来装载文本
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        // 获取关键词第一次出现的起始位置索引
        int start = text.indexOf(keyword);
        // 将关键词部分设置为指定颜色
        if (start != -1) {
            ssb.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    private void getCourse(String id) {
        // The VIP gate runs only after the course arrives. If the request fails, the tap shows
        // its message.
        MyHttpRetrofit.getCourse(id, new BaseObserver<CourseBean>() {
            @Override
            public void onSuccess(CourseBean data) {
                // Membership is read when the response arrives, not when the tap happened.
                if (SharedPrefUtil.getLoginInfo().isVip()) {
                    openCourse(data);
                } else {
                    if (SharedPrefUtil.getBoolean("paySwitch")) {
                        ToastUtil.showToast("亲，此功能需要开通会员，请开通会员后使用！");
                        VipActivity.start(getContext(), new VipActivity.IVipCallback() {
                            @Override
                            public void vipResult(boolean success) {
                                if (success) {
                                    openCourse(data);
                                }
                            }
                        });
                    } else {
                        openCourse(data);
                    }
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }
        });
    }

    /**
     * The first video URL is used; a course without a video only shows a message.
     */
    private void openCourse(CourseBean data) {
        if (data.getResource().getVideo().isEmpty()) {
            ToastUtil.showToast("该课程暂无视频");
            return;
        }
        VideoDetailsActivity.start(getContext(), data.getTitle(), data.getResource().getVideo().get(0), data.getId(), data.getCollectId(), data.isIsccollect(), data.getViewNum());
    }

    private void getExam(String id) {
        // A failed request shows its message and leaves the screen unchanged, so WritingActivity
        // starts only on success.
        MyHttpRetrofit.getExam(id, new BaseObserver<ExamBean>() {
            @Override
            public void onSuccess(ExamBean examBean) {
                // The grade must be stored before the start call, because WritingActivity receives
                // only the exam id.
                MyApplication.mGrade = examBean.getGrade();
                WritingActivity.start(getContext(), examBean.getExamId());
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }
        });
    }
}
