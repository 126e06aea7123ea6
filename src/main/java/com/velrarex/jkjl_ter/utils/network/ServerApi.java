/*
 * Declares the backend's Retrofit endpoints. Each is a POST whose RequestBody the caller builds,
 * and each reply is parsed into a BaseResponse wrapper and delivered as an RxJava Observable.
 */
package com.velrarex.jkjl_ter.utils.network;

import com.dalvirex.baseproject.BaseCode;
import com.velrarex.jkjl_ter.bean.CaptchaCheckIt;
import com.velrarex.jkjl_ter.bean.CaptchaGetIt;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ServerApi {

    /**
     * Base address that the relative paths below resolve against; it must end in a slash for
     * Retrofit to append them after the jljl segment.
     */
    public String BaseUrl = "http://api.example:8089/jljl/";

    /**
     * 完善个人信息
     * @param body 基本信息
     * */
    @POST(value = "api/perfectInformation")
    Observable<BaseResponse<BaseCode>> perfectInformation(@Body RequestBody body);

    /**
     * 获取验证码信息
     * @param body 请求体
     */
    @POST(value = "captcha/get")
    Observable<BaseResponse<CaptchaGetIt>> getAsync(@Body RequestBody body);

    /**
     * 校验验证码
     * @param body 请求体
     */
    @POST(value = "captcha/check")
    Observable<BaseResponse<CaptchaCheckIt>> checkAsync(@Body RequestBody body);
}
