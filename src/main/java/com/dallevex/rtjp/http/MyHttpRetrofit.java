/*
 * Wraps each server call into a static method that builds a HashMap of request parameters, calls
 * the matching MyServiceApi method and subscribes the caller's BaseObserver to the result. Every
 * request is subscribed on RxJava's io scheduler and delivered on the Android main thread, so
 * observers can touch views directly. The MyServiceApi implementation is obtained from the shared
 * HttpRetrofit on first use and cached in a static field. Several methods reach one endpoint with
 * different key sets: three login variants, four course-page methods, two config methods, and
 * delCollect with delCollectAll. deleteUser and newOrder read the user id from stored login info
 * at call time.
 */
package com.dallevex.rtjp.http;

import com.dallevex.rtjp.bean.CollectPageBean;
import com.dallevex.rtjp.bean.CourseBean;
import com.dallevex.rtjp.bean.CoursePageBean;
import com.dallevex.rtjp.bean.ExamBean;
import com.dallevex.rtjp.bean.ExamPageBean;
import com.dallevex.rtjp.bean.ExamTopicListBean;
import com.dallevex.rtjp.bean.ExamUserCountBean;
import com.dallevex.rtjp.bean.InfoBean;
import com.dallevex.rtjp.bean.InfoPageBean;
import com.dallevex.rtjp.bean.SearchPageBean;
import com.dallevex.rtjp.bean.TodayCoursePageBean;
import com.dallevex.rtjp.bean.user.AliPayBean;
import com.dallevex.rtjp.bean.user.SearchOrderBean;
import com.dallevex.rtjp.bean.user.VipPrice;
import com.dallevex.rtjp.bean.user.WxPayBean;
import com.pay.wx.utils.WxUserInfo;
import com.xdlm.basemodule.mode.BaseSetInfo;
import com.xdlm.basemodule.mode.LoginBean;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.request.HttpRetrofit;
import com.xdlm.basemodule.utils.SharedPrefUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyHttpRetrofit {

    private static final boolean isEncrypt = false;

    /**
     * Each request method goes through getInstance instead of reading this field, so it is never
     * used before it is set.
     */
    private static MyServiceApi serviceApi;

    /**
     * Creates the implementation on the first call and returns that same object on every later
     * call.
     */
    private static MyServiceApi getInstance() {
        if (serviceApi == null) {
            serviceApi = HttpRetrofit.getInstance().getApi(MyServiceApi.class);
        }
        return serviceApi;
    }
    /**
     * 获取配置
     *
     */
    public static void getConfigAll(BaseObserver<BaseSetInfo> observer) {

        // Sends no parameters; the payload is parsed as BaseSetInfo, while getConfigAlls hits the
        // same endpoint with an untyped result.
        Map<String, Object> param = new HashMap<String, Object>();

            // subscribeOn puts the network call on Schedulers.io wherever it sits in the chain,
            // and observeOn moves the observer's callbacks to the main thread; subscribing starts
            // the request at once and nothing is returned, so cancelling goes through the
            // Disposable the observer gets in onSubscribe.
            getInstance()
                    .getConfigAll(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);

    }

    /**
     * 获取配置
     *
     */
    public static void getConfigAlls(BaseObserver<Object> observer) {

        // Same endpoint as getConfigAll, but typed Object, so the payload arrives in whatever form
        // the converter produces for an untyped target.
        Map<String, Object> param = new HashMap<String, Object>();

            // The observer is typed by the inner data class, yet it receives the whole HttpResult
            // wrapper that MyServiceApi declares.
            getInstance()
                    .getConfigAlls(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);

    }

    /**
     * 登录
     *
     */
    public static void wxLogin(WxUserInfo info, BaseObserver<LoginBean> observer) {

        // Sends three profile fields read from info, which must therefore be non-null; Retrofit
        // rejects a null value in a query map, so a missing field ends in the observer's onError
        // rather than an empty parameter.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("img", info.getHeadimgurl());
        param.put("name", info.getNickname());
        param.put("openId", info.getOpenid());

            getInstance()
                    .getLogin(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
    }

    /**
     * 登录
     *
     */
    public static void userLogin( BaseObserver<LoginBean> observer) {

        // Posts to the same login endpoint as wxLogin and login, but with no parameters at all.
        Map<String, Object> param = new HashMap<String, Object>();

            getInstance()
                    .getLogin(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
    }

    /**
     * 登录
     *
     */
    public static void login(String userId, BaseObserver<LoginBean> observer) {

        Map<String, Object> param = new HashMap<String, Object>();
        // Only userId is sent, e.g. login("42", obs) posts api/users/wxUserLogin with the query
        // userId=42.
        param.put("userId", userId);

            getInstance()
                    .getLogin(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
    }

    /**
     * 注销
     */
    public static void deleteUser(BaseObserver<Object> observer) {
        Map<String, Object> params = new HashMap<>();
        // The id is read from stored login info at the moment of the call, and getUserId is called
        // on the returned object directly, so a login must already be saved.
        params.put("userId", SharedPrefUtil.getLoginInfo().getUserId());

            getInstance()
                    .deleteUser(params)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);

    }

    public static void getVipPrice(BaseObserver<List<VipPrice>> observer) {

        // No parameters; the observer gets the full list of VipPrice entries the server returns.
        Map<String, Object> param = new HashMap<String, Object>();

            getInstance()
                    .getVipPrice(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);

    }

    public static void newOrder(String vipPriceId, BaseObserver<WxPayBean> observer) {

        Map<String, Object> param = new HashMap<String, Object>();
        param.put("vipPriceId", vipPriceId);
        // Like deleteUser, the user id comes from stored login info, not from a parameter.
        param.put("userId", SharedPrefUtil.getLoginInfo().getUserId());

            getInstance()
                    .newOrder(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);

    }
    public static void searchOrder(String orderId, BaseObserver<SearchOrderBean> observer) {

        Map<String, Object> param = new HashMap<String, Object>();

        // Queries the wxPay order endpoint; aLiPaySearchOrder queries the aLiPay one with the same
        // orderId key and result type.
        param.put("orderId", orderId);
            getInstance()
                    .searchOrder(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);


    }
    public static void aLiPayOrder(int  vipPriceId, BaseObserver<AliPayBean> observer) {

        Map<String, Object> param = new HashMap<String, Object>();
        // Unlike newOrder, only the price id is sent, with no userId; the int reaches the query as
        // decimal text, e.g. 3 becomes vipPriceId=3.
        param.put("vipPriceId", vipPriceId);

            getInstance()
                    .aLiPayOrder(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);

    }
    public static void aLiPaySearchOrder(String orderId,BaseObserver<SearchOrderBean> observer) {

        Map<String, Object> param = new HashMap<String, Object>();
        param.put("orderId", orderId);

            getInstance()
                    .aLiPaySearchOrder(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);

    }

    public static void getCoursePage(String parentId,int isoptimization,int isrecom,int type,int pageNum,int pageSize, BaseObserver<CoursePageBean> observer) {

        // All six keys are always sent; the ints are boxed into the Object map and turned into
        // text by Retrofit, and their order in the query follows HashMap iteration, not insertion.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("parentId", parentId);
        param.put("isoptimization", isoptimization);
        param.put("isrecom", isrecom);
        param.put("type", type);
        param.put("pageNum", pageNum);
        param.put("pageSize", pageSize);

            getInstance()
                    .getCoursePage(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);

    }
    public static void getCoursePageS(String parentId,int type,int pageNum,int pageSize, BaseObserver<CoursePageBean> observer) {

        // Builds exactly the same four keys as the four-argument getCoursePage; isoptimization and
        // isrecom are left out of the query rather than sent with a default.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("parentId", parentId);
        param.put("type", type);
        param.put("pageNum", pageNum);
        param.put("pageSize", pageSize);

            getInstance()
                    .getCoursePage(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);

    }
    /**
     * Chosen over the six-argument overload purely by argument count; both post to the same
     * endpoint.
     */
    public static void getCoursePage(String parentId,int type,int pageNum,int pageSize, BaseObserver<CoursePageBean> observer) {

        Map<String, Object> param = new HashMap<String, Object>();
        param.put("parentId", parentId);
        param.put("type", type);
        param.put("pageNum", pageNum);
        param.put("pageSize", pageSize);

            getInstance()
                    .getCoursePage(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);

    }
    public static void getCoursePageAll(String parentId,int isoptimization,int isrecom,int pageNum,int pageSize, BaseObserver<CoursePageBean> observer) {

        // Omits type, so only parentId, the two flags and the paging keys reach the server.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("parentId", parentId);
        param.put("isoptimization", isoptimization);
        param.put("isrecom", isrecom);
        param.put("pageNum", pageNum);
        param.put("pageSize", pageSize);

            getInstance()
                    .getCoursePage(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);

    }
    public static void getSearchPage(String keyWord,int pageNum,int pageSize, BaseObserver<SearchPageBean> observer) {

        Map<String, Object> param = new HashMap<String, Object>();
        // keyWord goes into the query string, where Retrofit URL-encodes it; a null keyWord fails
        // the request in the observer's onError.
        param.put("keyWord", keyWord);
        param.put("pageNum", pageNum);
        param.put("pageSize", pageSize);

            getInstance()
                    .getSearchPage(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);

    }

    public static void getTodayCoursePage(int pageNum, int pageSize, BaseObserver<TodayCoursePageBean> observer) {
        Map<String, Object> param = new HashMap<String, Object>();
        // Paging values are forwarded unchanged, with no range check here.
        param.put("pageNum", pageNum);
        param.put("pageSize", pageSize);

            getInstance()
                    .getTodayCoursePage(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
    }
    public static void addTodayCourse(String hisProgress,String recordId, BaseObserver<Object> observer) {
        Map<String, Object> param = new HashMap<String, Object>();
        // Both values are strings forwarded unchanged; no conversion or validation happens before
        // sending.
        param.put("hisProgress", hisProgress);
        param.put("recordId", recordId);

            getInstance()
                    .addTodayCourse(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
    }
    public static void getInfoPage(int type,int pageNum,int pageSize,BaseObserver<InfoPageBean> observer) {
        Map<String, Object> param = new HashMap<String, Object>();
        // Sends type plus paging; all three are always present.
        param.put("type", type);
        param.put("pageNum", pageNum);
        param.put("pageSize", pageSize);

            getInstance()
                    .getInfoPage(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
    }

    public static void getInfo(String id, BaseObserver<InfoBean> observer) {
        Map<String, Object> param = new HashMap<String, Object>();
        // Single id key; getCourse and getExam send the same key to their own endpoints.
        param.put("id", id);

            getInstance()
                    .getInfo(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
    }
    public static void getExamPage(int pageNum, int pageSize, BaseObserver<ExamPageBean> observer) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("pageNum", pageNum);
        // Paging values are forwarded unchanged to the exam page endpoint.
        param.put("pageSize", pageSize);

            getInstance()
                    .getExamPage(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
    }

    public static void getExamTopicList(String examId, BaseObserver<List<ExamTopicListBean>> observer) {

        Map<String, Object> param = new HashMap<String, Object>();
        // The observer receives a list, matching the List payload MyServiceApi declares for this
        // endpoint.
        param.put("examId", examId);

            getInstance()
                    .getExamTopicList(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
    }

    public static void getCourse(String id, BaseObserver<CourseBean> observer) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("id", id);

            getInstance()
                    .getCourse(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
    }

    public static void addExamUser(String examId,String grade,int totalRight,int totalScore, BaseObserver<Object> observer) {
        Map<String, Object> param = new HashMap<String, Object>();
        // grade is a string while totalRight and totalScore are ints; all four keys are always
        // sent.
        param.put("examId", examId);
        param.put("grade", grade);
        param.put("totalRight", totalRight);
        param.put("totalScore", totalScore);

            getInstance()
                    .addExamUser(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
    }

    public static void getExam(String id, BaseObserver<ExamBean> observer) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("id", id);

            getInstance()
                    .getExam(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
    }
    public static void addCollect(String recordId,String title,int type,BaseObserver<Object> observer) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("recordId", recordId);
        param.put("title", title);
        // type travels with recordId and title; delCollect and getCollectPage take the same type
        // key.
        param.put("type", type);

            getInstance()
                    .addCollect(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
    }
    public static void delCollect(String collectIds,int type,BaseObserver<Object> observer) {
        Map<String, Object> param = new HashMap<String, Object>();
        // collectIds is passed through as one string; this method does no splitting or joining of
        // ids.
        param.put("collectIds", collectIds);
        param.put("type", type);

            getInstance()
                    .delCollect(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
    }
    public static void getExamUserCount(BaseObserver<ExamUserCountBean> observer) {
        // Sends no parameters; the result is parsed as ExamUserCountBean.
        Map<String, Object> param = new HashMap<String, Object>();

            getInstance()
                    .getExamUserCount(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
    }
    public static void getCollectPage(int pageNum, int pageSize, int type,boolean skipType, BaseObserver<CollectPageBean> observer) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("pageNum", pageNum);
        param.put("pageSize", pageSize);
        // skipType true leaves type out, so the type argument is ignored; e.g. (1, 20, 2, true)
        // sends only pageNum=1 and pageSize=20, while (1, 20, 2, false) adds type=2.
        if(!skipType){
            param.put("type", type);
        }

            getInstance()
                    .getCollectPage(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
    }
    public static void delCollectAll(BaseObserver<Object> observer) {
        // Uses the delCollect endpoint with an empty map, so neither collectIds nor type is sent.
        Map<String, Object> param = new HashMap<String, Object>();

            getInstance()
                    .delCollect(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
    }

    public static void addCourseUser(String recordId, BaseObserver<Object> observer) {
        Map<String, Object> param = new HashMap<String, Object>();
        // Single recordId key; a null recordId fails the request, as with the other query maps.
        param.put("recordId", recordId);

            getInstance()
                    .addCourseUser(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
    }



}
