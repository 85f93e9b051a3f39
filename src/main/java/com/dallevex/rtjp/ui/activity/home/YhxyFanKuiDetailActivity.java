/*
 * Collects a feedback message and a contact detail, posts them as a form to a feedback endpoint,
 * and ends with a thank-you dialog or a retry dialog. A tap on submit checks the two fields,
 * stores them in a fresh FanKuiInfo and sends message 102 to mHandler, which calls submitInfo. The
 * OkHttp callback reports back only by sending 200 or 404 to the same handler, which hides the
 * loading view and builds an ExitDialog. The handler reaches the activity through a weak reference
 * and drops messages once the activity is gone or finishing. Two contact rows also copy the
 * support WeChat id and open WeChat, or dial the support number.
 */
package com.dallevex.rtjp.ui.activity.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.hjq.shape.view.ShapeTextView;
import com.dallevex.rtjp.MyApplication;
import com.dallevex.rtjp.R;
import com.dallevex.rtjp.Utils.satusbar.StatusBarUtil;
import com.xdlm.basemodule.BaseActivity;
import com.xdlm.basemodule.BaseConstants;
import com.xdlm.basemodule.http.HttpUtil;
import com.xdlm.basemodule.utils.LazyUtils;
import com.xdlm.basemodule.utils.SharedPrefUtil;
import com.xdlm.basemodule.utils.ToastUtil;
import com.xdlm.basemodule.widget.ExitDialog;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class YhxyFanKuiDetailActivity extends BaseActivity {

    private ShapeTextView btnSubmit;
    private EditText etMessage,etCall;

    /**
     * Rebuilt on each submit tap and read by submitInfo, so a retry from the 404 dialog resends
     * the same content.
     */
    private FanKuiInfo fanKuiInfo = null;
    private final WeakReference<Activity> weakReference = new WeakReference<>(this);
    /**
     * Built with no looper argument, so it handles messages on the thread that creates the
     * activity, and the network callbacks can touch views only through it. Codes: 100 shows
     * loading text with the count from obj, 101 hides loading, 102 starts submission, 200 shows
     * success and 404 shows failure.
     */
    private final Handler mHandler = new Handler() {//处理handler 消息
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Checking the weak reference first keeps a late reply from opening a dialog on a
            // closed window.
            if (weakReference.get() == null || weakReference.get().isFinishing()) {
                return;
            }
            Context context = weakReference.get();
            if (msg.what == 100) {
                showLoadView("正在处理第" + msg.obj + "张图片");
            } else if (msg.what == 101) {
                hideLoadView();
            } else if (msg.what == 102) {
                submitInfo();
            } else if (msg.what == 200) {
                hideLoadView();
                // The success dialog hides its exit button, so its one button dismisses it and
                // closes the screen.
                ExitDialog dialog = new ExitDialog(context);
                dialog.getTvMessage().setText("非常感谢您的支持，我们会尽快处理。");
                dialog.getTvBtnExit().setVisibility(View.GONE);
                dialog.getTvBtnCancel().setText("确定");
                dialog.getTvBtnCancel().setOnClickListener(v -> {
                    dialog.dismiss();
                    finish();
                });
                dialog.show();
            } else if (msg.what == 404) {
                hideLoadView();
                // On failure the exit button closes the screen without resending, and the confirm
                // button calls submitInfo again, which shows the loading view again.
                ExitDialog dialog = new ExitDialog(context);
                dialog.getTvMessage().setText("网络异常，是否重新提交？");
                dialog.getTvBtnExit().setOnClickListener(v -> {
                    dialog.dismiss();
                    finish();
                });
                dialog.getTvBtnCancel().setText("确定");
                dialog.getTvBtnCancel().setOnClickListener(v -> {
                    dialog.dismiss();
                    submitInfo();
                });
                dialog.show();
            }
        }
    };

    /**
     * Starts the screen with no extras; nothing in it reads the intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, YhxyFanKuiDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }

    @Override
    public int getContentView() {
        return R.layout.yhxy_act_detail;
    }

    @Override
    public void init() {
        //透明状态栏
        setStatusBarColor(R.color.transparent);
        //状态栏字体颜色
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        //返回按钮
        findViewById(R.id.btn_main_left).setOnClickListener(v -> onBackPressed());
        TextView tvMessageLength = findViewById(R.id.tvMessageLength);
        etMessage = findViewById(R.id.etMessage);
        etCall = findViewById(R.id.etCall);

        View llCallWx = findViewById(R.id.llCallWx);
        View llCall = findViewById(R.id.llCall);

        // The id goes to the clipboard before WeChat opens so the user can paste it there.
        llCallWx.setOnClickListener(v -> {
            LazyUtils.copy(mContext,BaseConstants.getKfWx());
            LazyUtils.openWx(mContext);
            ToastUtil.showToast("客服微信已复制至剪切板");
        });
        llCall.setOnClickListener(v ->{
            LazyUtils.cell(mContext,BaseConstants.getKfTell());
        });

        btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {



            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts every character of the raw text, spaces included, so 12 typed characters
                // show "(12/500)".
                tvMessageLength.setText("(" + s.toString().length() + "/500)");

                // Colours the button active for any non-empty raw text, so whitespace alone looks
                // active, but submit trims the message and rejects it.
                if (s.toString().length()>0) {
                    btnSubmit.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#1ABBA9")).intoBackground();
                    btnSubmit.setTextColor(Color.parseColor("#FFFFFF"));
                }else {
                    btnSubmit.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F0F0F0")).intoBackground();
                    btnSubmit.setTextColor(Color.parseColor("#999999"));
                }
            }
        });
    }

    /**
     * 提交
     */
    private void submit() {
        // The message is trimmed before the empty check. The contact is checked and stored as
        // typed, so a contact of only spaces passes.
        fanKuiInfo = new FanKuiInfo();
        String message = etMessage.getText().toString().trim();
        if (TextUtils.isEmpty(message)) {
            ToastUtil.showToast("请详细描述您要反馈的问题");
            return;
        }
        fanKuiInfo.message = message;
        if (TextUtils.isEmpty(etCall.getText().toString())){
            ToastUtil.showToast("请输入联系方式");
            return;
        }
        fanKuiInfo.call = etCall.getText().toString();
        // Submission goes through the handler as message 102 rather than a direct call.
        mHandler.sendEmptyMessage(102);
    }

    /**
     * 提交反馈信息
     */
    private void submitInfo() {
        showLoadView("正在提交反馈信息");

        // Only message and call are set by submit, so model and type go out with FanKuiInfo's
        // defaults, an empty string and 1. userId comes from the stored login info.
        FormBody formBody = new FormBody.Builder()
                .add("versionCode", "" + LazyUtils.getAppVersionCode(mContext))
                .add("appName", getPackageName())
                .add("market", "yyb")
                .add("model", fanKuiInfo.xinghao)
                .add("content", fanKuiInfo.message)
                .add("type", "" + fanKuiInfo.type)
                .add("contactInfo", fanKuiInfo.call)
                .add("userId", "" + SharedPrefUtil.getLoginInfo().getUserId())
                .build();
        Request request = new Request.Builder().url(MyApplication.feedbackUrl + "appManage/api/users/feedback").post(formBody).build();
        Call call = HttpUtil.getInstance().newCall(request);
        // enqueue returns at once, and both callbacks run on an OkHttp worker thread, which is why
        // they only post handler codes.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Any transport failure, such as no connection or a timeout, leads to the retry
                // dialog.
                mHandler.sendEmptyMessage(404);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful() && response.body() != null) {
                    // The body is read into a string once here; it can't be read a second time.
                    String body = response.body().string();
                    try {
                        new JSONObject(body);
                        // Any body of a success status that parses as a JSON object counts as
                        // success, and its fields are not read. A parse error takes the 404 retry path.
                        mHandler.sendEmptyMessage(200);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mHandler.sendEmptyMessage(404);
                    }
                } else {
                    // An error status or a missing body takes the 404 retry path too.
                    mHandler.sendEmptyMessage(404);
                }
            }
        });
    }

    /**
     * Holds one feedback submission. submit fills only message and call, so the other fields keep
     * the values set here when the form is built.
     */
    private static class FanKuiInfo {
        String xinghao = "";
        int type = 1;
        String message = "";
        ArrayList<String> imgs = new ArrayList<>();
        String call ="";
    }
}
