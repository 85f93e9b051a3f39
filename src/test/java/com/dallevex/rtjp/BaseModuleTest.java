/*
 * Checks the base module's request path against the server. BaseObserver must turn an answer into
 * data, into a server error code, or into -1 with the network error. The saved login must become
 * the userId header, and the minute formatting is also checked. The Result observer records which
 * callback fired, and its await holds the test until one has.
 */
package com.dallevex.rtjp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dallevex.rtjp.bean.CourseBean;
import com.dallevex.rtjp.http.MyHttpRetrofit;
import com.dallevex.rtjp.http.MyServiceApi;
import com.xdlm.basemodule.BaseConstants;
import com.xdlm.basemodule.mode.BaseSetInfo;
import com.xdlm.basemodule.mode.LoginBean;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.request.HttpRetrofit;
import com.xdlm.basemodule.utils.LazyUtils;
import com.xdlm.basemodule.utils.SharedPrefUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class BaseModuleTest {

    /** Keeps what one request gave its observer. */
    private static class Result<T> extends BaseObserver<T> {
        T data;
        /**
         * Boxed so it stays null after a success; the tests assert null here to mean onSuccess
         * ran.
         */
        Integer code;
        Throwable error;
        /**
         * Volatile because the callback can run on another thread than the one polling it in
         * await.
         */
        volatile boolean done;

        @Override
        public void onSuccess(T d) {
            data = d;
            done = true;
        }

        @Override
        public void onFailure(int c, Throwable e) {
            code = c;
            error = e;
            done = true;
        }

        Result<T> await() {
            TestSupport.waitFor(() -> done);
            return this;
        }
    }

    @Before
    public void setUp() {
        TestSupport.pointAtServer();
    }

    @Test
    public void observerGivesDataOrCodeOrError() throws Exception {
        Result<BaseSetInfo> config = new Result<>();
        MyHttpRetrofit.getConfigAll(config);
        config.await();
        assertNull(config.code);
        assertEquals("rtjp_kefu", config.data.getInfo().getInfo().getKfWx());

        Result<CourseBean> missing = new Result<>();
        MyHttpRetrofit.getCourse("no-such-course", missing);
        missing.await();
        assertEquals(404, (int) missing.code);
        assertEquals("课程不存在", missing.error.getMessage());
        assertNull(missing.data);

        // A port bound through 0 and closed at once has no listener, so the request cannot
        // connect. That IOException reaches onError, which reports code -1.
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        // The new address no longer matches the current base URL, so getApi builds a fresh
        // Retrofit for it.
        BaseConstants.setServerUrl("http://127.0.0.1:" + port);
        Result<BaseSetInfo> down = new Result<>();
        HttpRetrofit.getInstance().getApi(MyServiceApi.class).getConfigAll(new HashMap<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(down);
        down.await();
        assertEquals(-1, (int) down.code);
        assertTrue(down.error instanceof IOException);
    }

    @Test
    public void loginInfoIsKeptAndSentAsUserIdHeader() {
        LoginBean fresh = SharedPrefUtil.getLoginInfo();
        assertEquals("", fresh.getUserId());
        assertFalse(fresh.isVip() || fresh.isLogin());
        String course = "0f15d29a-ea60-4109-a22e-fd8fb1fcadcf";
        // With no user id saved, the interceptor adds no userId header, and the server refuses the
        // unlock with 401.
        assertEquals(401, (int) unlock(course).code);

        Result<LoginBean> login = new Result<>();
        MyHttpRetrofit.userLogin(login);
        LoginBean visitor = login.await().data;
        SharedPrefUtil.saveLoginInfo(visitor);
        assertFalse(visitor.getUserId().isEmpty());
        assertEquals(visitor.getUserId(), SharedPrefUtil.getLoginInfo().getUserId());
        assertEquals(visitor.getUserName(), SharedPrefUtil.getLoginInfo().getUserName());
        // The saved id now goes out in the header, so the same unlock succeeds and code stays
        // null.
        assertNull(unlock(course).code);

        SharedPrefUtil.clearLoginInfo();
        // Once cleared, getLoginInfo falls back to a new bean whose text fields are empty.
        assertEquals("", SharedPrefUtil.getLoginInfo().getUserId());
    }

    private static Result<Object> unlock(String courseId) {
        Result<Object> r = new Result<>();
        MyHttpRetrofit.addCourseUser(courseId, r);
        // Waits for the answer so each call has finished before the next assertion.
        return r.await();
    }

    @Test
    public void timeConversion() {
        assertEquals("45分钟", LazyUtils.timeConversion(45));
        assertEquals("1小时", LazyUtils.timeConversion(60));
        // 125 minutes gives 2 hours with 5 left over, so both parts are shown.
        assertEquals("2小时5分钟", LazyUtils.timeConversion(125));
    }
}
