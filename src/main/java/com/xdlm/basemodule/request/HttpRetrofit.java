package com.xdlm.basemodule.request;

import android.text.TextUtils;

import com.xdlm.basemodule.BaseConstants;
import com.xdlm.basemodule.http.HttpUtil;
import com.xdlm.basemodule.utils.SharedPrefUtil;

import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit (Gson, RxJava 2) on the server address setting BaseConstants.getServerUrl(). Every
 * request carries the saved user's id in the header "userId" (left out while it is empty).
 * Written for this project in place of the maker's base module.
 */
public class HttpRetrofit {

    private static HttpRetrofit instance;
    private Retrofit retrofit;

    public static synchronized HttpRetrofit getInstance() {
        if (instance == null) {
            instance = new HttpRetrofit();
        }
        return instance;
    }

    public synchronized <T> T getApi(Class<T> service) {
        String url = BaseConstants.getServerUrl();
        if (retrofit == null || !retrofit.baseUrl().toString().equals(url)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(HttpUtil.getInstance().newBuilder().addInterceptor(chain -> {
                        String userId = SharedPrefUtil.getLoginInfo().getUserId();
                        Request request = chain.request();
                        if (!TextUtils.isEmpty(userId)) {
                            request = request.newBuilder().header("userId", userId).build();
                        }
                        return chain.proceed(request);
                    }).build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }
}
