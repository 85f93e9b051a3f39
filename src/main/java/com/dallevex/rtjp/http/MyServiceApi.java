/*
 * Declares the Retrofit service that MyHttpRetrofit calls, one POST path per method, resolved
 * against the base URL of the Retrofit instance that creates the implementation. Every method
 * takes a QueryMap, so map entries go out as URL query parameters and the POST body stays empty.
 * Each returns an RxJava Observable of HttpResult wrapping the expected data type, which needs an
 * RxJava call adapter and a response converter on that Retrofit instance. Paths split into an api
 * group for config, users, VIP prices and payments and a humanAnatomy group for courses, exams,
 * info and collections.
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
import com.xdlm.basemodule.mode.BaseSetInfo;
import com.xdlm.basemodule.mode.HttpResult;
import com.xdlm.basemodule.mode.LoginBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface MyServiceApi {

    /**
     * Paths have no leading slash, so Retrofit appends them to the base URL's path instead of
     * replacing it. This path is shared with getConfigAlls, which parses the same response into an
     * untyped Object.
     */
    @POST("api/configAll/getConfigAll")
    Observable<HttpResult<BaseSetInfo>> getConfigAll(@QueryMap Map<String, Object> map);

    @POST("api/configAll/getConfigAll")
    Observable<HttpResult<Object>> getConfigAlls(@QueryMap Map<String, Object> map);

    /**
     * All three login variants in MyHttpRetrofit use this one path; only their query keys differ.
     */
    @POST("api/users/wxUserLogin")
    Observable<HttpResult<LoginBean>> getLogin(@QueryMap Map<String, Object> map);

    @POST("api/users/userLogout")
    Observable<HttpResult<Object>> deleteUser(@QueryMap Map<String, Object> map);

    /**
     * Data is declared as a list, so the converter must build List<VipPrice> from the response.
     */
    @POST("api/vipPrice/getVipPrice")
    Observable<HttpResult<List<VipPrice>>> getVipPrice(@QueryMap Map<String, Object> map);

    @POST("api/wxPay/newOrder")
    Observable<HttpResult<WxPayBean>> newOrder(@QueryMap Map<String, Object> map);

    @POST("api/wxPay/searchOrder")
    Observable<HttpResult<SearchOrderBean>> searchOrder(@QueryMap Map<String, Object> map);


    /**
     * Order creation returns AliPayBean here and WxPayBean on the wxPay path, while both search
     * paths share SearchOrderBean.
     */
    @POST("api/aLiPay/newOrder")
    Observable<HttpResult<AliPayBean>> aLiPayOrder(@QueryMap Map<String, Object> map);

    @POST("api/aLiPay/searchOrder")
    Observable<HttpResult<SearchOrderBean>> aLiPaySearchOrder(@QueryMap Map<String, Object> map);

    /**
     * Reached by four MyHttpRetrofit methods with different key sets; keys absent from the map do
     * not appear in the query at all.
     */
    @POST("humanAnatomy/getCoursePage")
    Observable<HttpResult<CoursePageBean>> getCoursePage(@QueryMap Map<String, Object> map);

    @POST("humanAnatomy/getSearchPage")
    Observable<HttpResult<SearchPageBean>> getSearchPage(@QueryMap Map<String, Object> map);

    @POST("humanAnatomy/getTodayCoursePage")
    Observable<HttpResult<TodayCoursePageBean>> getTodayCoursePage(@QueryMap Map<String, Object> map);

    @POST("humanAnatomy/addTodayCourse")
    Observable<HttpResult<Object>> addTodayCourse(@QueryMap Map<String, Object> map);

    @POST("humanAnatomy/getInfoPage")
    Observable<HttpResult<InfoPageBean>> getInfoPage(@QueryMap Map<String, Object> map);

    @POST("humanAnatomy/getInfo")
    Observable<HttpResult<InfoBean>> getInfo(@QueryMap Map<String, Object> map);

    @POST("humanAnatomy/getExamPage")
    Observable<HttpResult<ExamPageBean>> getExamPage(@QueryMap Map<String, Object> map);

    /**
     * The only humanAnatomy path whose data is declared as a list.
     */
    @POST("humanAnatomy/getExamTopicList")
    Observable<HttpResult<List<ExamTopicListBean>>> getExamTopicList(@QueryMap Map<String, Object> map);

    @POST("humanAnatomy/getCourse")
    Observable<HttpResult<CourseBean>> getCourse(@QueryMap Map<String, Object> map);

    @POST("humanAnatomy/addExamUser")
    Observable<HttpResult<Object>> addExamUser(@QueryMap Map<String, Object> map);

    @POST("humanAnatomy/getExam")
    Observable<HttpResult<ExamBean>> getExam(@QueryMap Map<String, Object> map);
    @POST("humanAnatomy/addCollect")
    Observable<HttpResult<Object>> addCollect(@QueryMap Map<String, Object> map);

    /**
     * Also used by delCollectAll, which passes an empty map.
     */
    @POST("humanAnatomy/delCollect")
    Observable<HttpResult<Object>> delCollect(@QueryMap Map<String, Object> map);
    @POST("humanAnatomy/getExamUserCount")
    Observable<HttpResult<ExamUserCountBean>> getExamUserCount(@QueryMap Map<String, Object> map);
    @POST("humanAnatomy/getCollectPage")
    Observable<HttpResult<CollectPageBean>> getCollectPage(@QueryMap Map<String, Object> map);
    @POST("humanAnatomy/addCourseUser")
    Observable<HttpResult<Object>> addCourseUser(@QueryMap Map<String, Object> map);


}
