/*
 * Builds the request bodies for the SDK's account, verification, package, order, banner, push and
 * settings endpoints and hands each one to a new HttpContext. Most public methods follow the same
 * path. They fill a HashMap with the call's own fields, then call putPublicParamters to add the
 * device, app and locale fields shared across requests. They then pass the map, an HttpAddress
 * constant, the listener, the caller's request id and a result class to HttpContext.postMap or
 * get, and return the int that call yields. The only state kept between calls is the lazily
 * created singleton; every request builds its own map and HttpContext. Because the shared fields
 * are written after the caller's own fields, they replace any keys of the same name set earlier.
 */
package com.solbevia.sdk.network;

import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.solbevia.sdk.SdkApplication;
import com.solbevia.sdk.network.error.ParamsExceptionError;
import com.solbevia.sdk.utils.LogUtils;
import com.solbevia.sdk.utils.MccCodeUtil;
import com.solbevia.sdk.utils.PreferenceUtil;
import com.solbevia.sdk.utils.SystemUtil;
import com.solbevia.sdk.utils.TelephonyInfo;
import com.solbevia.sdk.utils.TimeFormatUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Description    : 网络请求管理入口
 */
public class UrlHttpManager {

    /**
     * Single shared instance, created on the first getInstance call and reused after that; the
     * class keeps no other fields.
     */
    private static UrlHttpManager instance = null;

    /**
     * Private, so getInstance is the only way to obtain the object.
     */
    private UrlHttpManager() {
    }

    public static UrlHttpManager getInstance() {
        // Creates the instance only when none exists yet, so every later call returns the same
        // object.
        if (instance == null) {
            instance = new UrlHttpManager();
        }
        return instance;
    }

    /**
     * 查询手机账号
     *
     * @param urlHttpListener 网络返回监听
     * @param token           用户token
     * @return 当前连接的id
     */
    public int doMyAction(UrlHttpListener<String> urlHttpListener, String token, int id, Class<?> mClass) {
        // Sends just the user token plus the shared fields, and returns the id that postMap gives
        // back.
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", token);

        putPublicParamters(params);

        // This postMap form takes neither a tag nor a timeout, unlike the login and register calls
        // below.
        return new HttpContext().postMap(HttpAddress.mQueryPhoneAccount, params, urlHttpListener, id, mClass);
    }
    
    /***
     * 注册
     * @param urlHttpListener
     * @param username
     * @param imei
     * @param reserved 验证码
     * @param country
     * @param spId
     * @param mcc
     * @param password
     * @return
     */
    public int register(UrlHttpListener<String> urlHttpListener, String username, String imei, String reserved,
                        String country, String spId, String mcc, String password, int id, Class<?> mClass) {
        // The verification code arrives as reserved but is sent under the key captcha, beside
        // username, imei, country, spId, mcc and password.
        Map<String, String> params = new HashMap<String, String>();
        params.put("username", username);
        params.put("imei", imei);
        params.put("captcha", reserved);
        params.put("country", country);
        params.put("spId", spId);
        params.put("mcc", mcc);
        params.put("password", password);
        
        // Runs after the caller's fields are in place. HashMap.put overwrites an existing key, so
        // the imei and mcc that the shared step writes replace the arguments put above, unless
        // that step fails before reaching them.
        putPublicParamters(params);
        
        // The last argument is a timeout in the same units as the 7000 that the code elsewhere
        // marks as seven seconds, so 10000 here means ten seconds.
        return new HttpContext().postMap(HttpAddress.mUserRegister, params, urlHttpListener, id, mClass, 10000);
    }

    /**
     * 登录
     *
     * @param urlHttpListener
     * @param country
     * @param username
     * @param reserved        密码
     * @param imei
     * @param spId
     * @return 当前连接的id
     */
    public int login(UrlHttpListener<String> urlHttpListener, String country, String username, String reserved, String imei, String spId,
                     String mCCode, int id, Class<?> mClass) {
        // In this method reserved is the password: it goes out under the key password, not captcha
        // as it does in register.
        Map<String, String> params = new HashMap<String, String>();
        params.put("username", username);
        params.put("country", country);
        params.put("password", reserved);
        params.put("imei", imei);
        params.put("spId", spId);
        // mcc is added only when non-empty. A null or empty code leaves the key absent until the
        // shared step fills it.
        if (!TextUtils.isEmpty(mCCode)) {
            params.put("mcc", mCCode);
        }
        
        putPublicParamters(params);
        
        // This postMap form also takes a string tag, here loginWithPhone, placed before the
        // ten-second timeout. The email variants pass their own tags in the same position.
        return new HttpContext().postMap(HttpAddress.mUserLogin, params, urlHttpListener, id, mClass, "loginWithPhone", 10000);
    }

    /**
     * Email login: builds the map from imei, an optional captcha, an optional mcc, spId, password
     * and email, then posts it with the tag loginWithEmail and a ten-second timeout.
     */
    public int loginWithEmail(UrlHttpListener<String> urlHttpListener, String imei, String reserved, String executorService, String mCCode,
                              String password, String email, int id, Class<?> mClass) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("imei", imei);

        // captcha is included only when reserved is non-empty, so a call without a code sends no
        // captcha key at all.
        if (!TextUtils.isEmpty(reserved)) {
            params.put("captcha", reserved);
        }

        if (!TextUtils.isEmpty(mCCode)) {
            params.put("mcc", mCCode);
        }

        // The value passed as executorService is the one sent under spId.
        params.put("spId", executorService);

        params.put("password", password);
        
        params.put("email", email);
        
        putPublicParamters(params);
        
        return new HttpContext().postMap(HttpAddress.mUserLoginWithEmail, params, urlHttpListener, id, mClass, "loginWithEmail", 10000);
    }
    
    /**
     * Email registration; it has the same inputs as loginWithEmail but posts to the registration
     * endpoint constant.
     */
    public int registerWithEmail(UrlHttpListener<String> urlHttpListener, String imei, String reserved, String executorService, String mCCode,
            String password, String email, int id, Class<?> mClass) {
        Map<String, String> params = new HashMap<String, String>();
    
        params.put("imei", imei);
        // Unlike loginWithEmail, captcha is always put here, even when reserved is null or empty.
        params.put("captcha", reserved);
        params.put("spId", executorService);
        if (!TextUtils.isEmpty(mCCode)) {
            params.put("mcc", mCCode);
        }
        params.put("password", password);
        params.put("email", email);
        
        putPublicParamters(params);


        // Tagged registerWithEmail, with a ten-second timeout.
        return new HttpContext().postMap(HttpAddress.mUserRegisterWtihEmail, params, urlHttpListener, id, mClass, "registerWithEmail", 10000);
    }

    /**
     * 前置请求三方密钥
     *
     * @param urlHttpListener
     * @param mtype           请求密钥类型
     * @return 当前连接的id
     */
    public int querySecret(UrlHttpListener<String> urlHttpListener, String mtype, int id, Class<?> mClass) {
        // Logs every call before the request is built, to help trace the secret lookup.
        LogUtils.d("urlHttpManager querySecret");
        Map<String, String> params = new HashMap<String, String>();

        // The requested secret type is sent under the key expandType; only the shared fields go
        // with it.
        params.put("expandType", mtype);
        
        putPublicParamters(params);
        
        return new HttpContext().postMap(HttpAddress.mQueryThirdSecret, params, urlHttpListener, id, mClass, 10000);
    }

    /**
     * 第三方登录
     *
     * @param urlHttpListener
     * @param imei
     * @param spId
     * @param mcc
     * @param registerType
     * @param openId
     * @param nickName
     * @param imgUrl
     * @return 当前连接的id
     */
    public int loginWithThird(UrlHttpListener<String> urlHttpListener, String imei, String spId, String mcc, String registerType, String openId,
                              String nickName, String imgUrl, int id, Class<?> mClass) {
        // Third-party login: the identity fields openId, nickName and imgUrl are always put, even
        // when null. The mcc argument is added only when non-empty.
        Map<String, String> params = new HashMap<String, String>();
        params.put("imei", imei);
        params.put("spId", spId);
        if (!TextUtils.isEmpty(mcc)) {
            params.put("mcc", mcc);
        }
        params.put("registerType", registerType);
        params.put("openId", openId);
        params.put("nickName", nickName);
        params.put("imgUrl", imgUrl);
        
        // As elsewhere, this overwrites the imei and mcc put above with the values the shared step
        // reads from the device.
        putPublicParamters(params);
        
        return new HttpContext().postMap(HttpAddress.mUserLoginWithThird, params, urlHttpListener, id, mClass, 10000);
    }

    
    /** 發送用戶的位置
    *
    * @param urlHttpListener
    * @param spId
    * @param imei
    * @param longitude
    * @param latitude
    * @param plmn
    * @param lac
    * @param cid
    * @return 当前连接的id
    */
   public int requestIspList(UrlHttpListener<String> urlHttpListener, String spId, String imei, String longitude, String latitude, String plmn, String lac,
                             String cid, int id, Class<?> mClass) {
       // Each value is joined with an empty string, so a null argument is sent as the four-letter
       // text null, never as a null map value. For example, spId null becomes "null".
       Map<String, String> params = new HashMap<String, String>();
       
       params.put("spId", spId + "");
       
       params.put("imei", imei + "");
       
       // Coordinates go out only as a pair: if either longitude or latitude is null or empty,
       // neither key is added. The two log lines run only when both are present.
       if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
           params.put("longitude", longitude + "");
           params.put("latitude", latitude + "");
		
		LogUtils.d("requestIspList parameter longitude:" + longitude);
		LogUtils.d("requestIspList parameter latitude:" + latitude);
       }
       
       params.put("plmn", plmn + "");
       
       params.put("lac", lac + "");
       
       // The cid argument is sent under the key cellId, beside plmn and lac.
       params.put("cellId", cid + "");
       
       putPublicParamters(params);
       return new HttpContext().postMap(HttpAddress.mGetIspList, params, urlHttpListener, id, mClass, 7000);//7sec timeout
   }

    /**
     * 重置密码
     *
     * @param urlHttpListener
     * @param username
     * @param reserved
     * @param mCCode
     * @param password
     * @param token
     * @return 当前连接的id
     */
    public int forgetPassword(UrlHttpListener<String> urlHttpListener, String username, String reserved, String mCCode, String password, String token, int id, Class<?> mClass) {
        // Password reset by token: sends token, the new password and, when non-empty, mcc.
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        if (!TextUtils.isEmpty(mCCode)) {
            params.put("mcc", mCCode);
        }
        params.put("password", password);

        putPublicParamters(params);
        
        // Uses the same endpoint constant as forgetPasswordWithEmail, but this form passes no tag.
        return new HttpContext().postMap(HttpAddress.mForgetPasswordV3, params, urlHttpListener, id, mClass, 10000);
    }

    /**
     * 通过邮箱重置密码
     *
     * @param urlHttpListener
     * @param mCCode
     * @param password
     * @param reserved
     * @param token
     * @return 当前连接的id
     */
    public int forgetPasswordWithEmail(UrlHttpListener<String> urlHttpListener, String mCCode, String password, String reserved, String token, int id, Class<?> mClass) {
        // Builds the same three keys as forgetPassword: password, token and optional mcc.
        Map<String, String> params = new HashMap<String, String>();
        params.put("password", password);
        params.put("token", token);
        
        if (!TextUtils.isEmpty(mCCode)) {
            params.put("mcc", mCCode);
        }

        putPublicParamters(params);
        
        // Shares the endpoint constant with forgetPassword and differs by passing the tag
        // forgetPasswordWithEmail.
        return new HttpContext().postMap(HttpAddress.mForgetPasswordV3, params, urlHttpListener, id, mClass, "forgetPasswordWithEmail", 10000);
    }
    
    /***********************************
     * 获取验证码
     **********************************
     */

    /**
     * 获取验证码
     *
     * @param urlHttpListener
     * @param country    国家区号
     * @param phone      电话号码
     * @param templateId 模板id
     * @return 当前连接的id
     */
    public int getVertifiation(UrlHttpListener<String> urlHttpListener, String country, String phone, String templateId, int id, Class<?> mClass) {
        // The country dialling code goes out under cc, together with phone and the template id.
        Map<String, String> params = new HashMap<String, String>();
        params.put("cc", country);
        params.put("phone", phone);
        params.put("templateId", templateId);
        
        putPublicParamters(params);
        
        // Ten-second timeout and no tag.
        return new HttpContext().postMap(HttpAddress.mUserLoginQuickSendCode, params, urlHttpListener, id, mClass, 10000);
    }

    /**
     * @param urlHttpListener 回调
     * @param cc              国际编号
     * @param phone           电话号码
     * @param templateId      模板id
     * @return 返回一个id
     */
    public int getVertificationAndCheck(UrlHttpListener<String> urlHttpListener, String cc, String phone, String templateId, int id, Class<?> mClass) {
        // Sends the same three fields as getVertifiation but posts them to a different endpoint
        // constant.
        Map<String, String> params = new HashMap<String, String>();
        params.put("cc", cc);
        params.put("phone", phone);
        params.put("templateId", templateId);
        
        putPublicParamters(params);
        
        return new HttpContext().postMap(HttpAddress.mUserRegisterQuickSendCodeAndCheck, params, urlHttpListener, id, mClass, 10000);
    }

    /**
     * @param urlHttpListener 回调
     * @param email           邮箱
     * @param type            验证类型
     * @return 返回一个id
     */
    public int getEmailVerficationAndCheckIsExit(UrlHttpListener<String> urlHttpListener, String email, String type, int id, Class<?> mClass) {
        // Sends email and type, tagged verfy_register. getEmailVerificationAndCheckNoExist below
        // sends the same two fields to another endpoint with the tag verfy_forgetpassword.
        Map<String, String> params = new HashMap<String, String>();
        params.put("email", email);
        params.put("type", type);
        
        putPublicParamters(params);
        
        return new HttpContext().postMap(HttpAddress.mSendEmailVerfication, params, urlHttpListener, id, mClass, "verfy_register", 10000);
    }
    
    public int getEmailVerificationAndCheckNoExit(UrlHttpListener<String> urlHttpListener, String email, String type, int id, Class<?> mClass) {
        // Builds the same map as the method above; only the endpoint constant and the tag passed
        // to postMap differ.
        Map<String, String> params = new HashMap<String, String>();
        params.put("email", email);
        params.put("type", type);
        
        putPublicParamters(params);
        
        return new HttpContext().postMap(HttpAddress.mSendEmailVerificationCheckNoExist, params, urlHttpListener, id, mClass, "verfy_forgetpassword", 10000);
    }
    /**
     * @param urlHttpListener 回调
     * @param id              事务id
     * @param password        验证码
     * @param country         地区(2位)
     * @return 返回一个id
     */
    public int checkVerification(UrlHttpListener<String> urlHttpListener, String id, String password, String country, int ids, Class<?> mClass) {
        // Here the String id is the transaction id sent as transactionId, and password is the code
        // sent as captcha. The int request id handed to postMap is ids.
        Map<String, String> params = new HashMap<String, String>();
        params.put("transactionId", id);
        params.put("captcha", password);
        // cc is optional and added only when country is non-empty.
        if (!TextUtils.isEmpty(country)) {
            params.put("cc", country);
        }
        
        putPublicParamters(params);

        // Tagged checkVerification, with the seven-second timeout also used by the asset and
        // location queries.
        return new HttpContext().postMap(HttpAddress.mCheckVerification, params, urlHttpListener, ids, mClass, "checkVerification", 7000);
    }

    /**
     * 查询地区套餐列表
     *
     * @param urlHttpListener 回调
     * @return 链接的id
     */
    public int getLocalSalePackage(UrlHttpListener<String> urlHttpListener, String sMCC, int page, int id, Class<?> mClass) {
        // An empty code asks for the global list: only then are global=1 and limit added. For
        // example, sMCC "" and page 20 give global "1" and limit "20". A null sMCC fails the
        // equals test, so it adds neither key and leaves mccCode null.
        Map<String, String> params = new HashMap<String, String>();
        params.put("mccCode", sMCC);
        // exceptMccCode is always present, empty here. The package-list calls differ only in how
        // they fill mccCode, exceptMccCode and global.
        params.put("exceptMccCode", "");

        if ("".equals(sMCC)) {
            params.put("global", "1");
            params.put("limit", page + "");
            LogUtils.d("limit :" + page);
            LogUtils.d("global :1");
        }
        
        putPublicParamters(params);

        return new HttpContext().postMap(HttpAddress.mQuerySalePackageList, params, urlHttpListener, id, mClass);
    }

    /**
     * 查询地区套餐列表(用於正常查询)
     *
     * @param urlHttpListener 回调
     * @return 链接的id
     */
    public int getLocalSalePackage(UrlHttpListener<String> urlHttpListener, String sMCC, int id, Class<?> mClass) {
        // Same as the paged overload above, but without limit: an empty code adds only global=1.
        Map<String, String> params = new HashMap<String, String>();
        params.put("mccCode", sMCC);
        params.put("exceptMccCode", "");

        if ("".equals(sMCC)) {
            params.put("global", "1");
        }
        
        putPublicParamters(params);

        return new HttpContext().postMap(HttpAddress.mQuerySalePackageList, params, urlHttpListener, id, mClass);
    }

    /**
     * 查询套餐列表(筛选后查询)
     *
     * @param urlHttpListener 回调
     * @param sMCC            套餐地区
     * @return 链接的id
     */
    public int getSelectedSalePackage(UrlHttpListener<String> urlHttpListener, String sMCC, int id, Class<?> mClass) {
        // Never adds global, even when sMCC is empty; that is what separates it from
        // getLocalSalePackage.
        Map<String, String> params = new HashMap<String, String>();
        params.put("mccCode", sMCC);
        params.put("exceptMccCode", "");
        
        putPublicParamters(params);

        return new HttpContext().postMap(HttpAddress.mQuerySalePackageList, params, urlHttpListener, id, mClass);
    }

    /**
     * 查询其他地区套餐列表
     *
     * @param urlHttpListener 回调
     * @param sMCC            套餐地区
     * @return 链接的id
     */
    public int getOtherSalePackage(UrlHttpListener<String> urlHttpListener, String sMCC, int id, Class<?> mClass) {
        // Reverses the filter: mccCode is empty and the given code is sent as exceptMccCode.
        Map<String, String> params = new HashMap<String, String>();
        params.put("mccCode", "");
        params.put("exceptMccCode", sMCC);
        
        putPublicParamters(params);

        return new HttpContext().postMap(HttpAddress.mQuerySalePackageList, params, urlHttpListener, id, mClass);
    }

    /**
     * 查询地区列表
     *
     * @param urlHttpListener 回调
     * @return 链接的id
     */
    public int getOtherSaleMap(UrlHttpListener<String> urlHttpListener, int id, Class<?> mClass) {
        // Fetches the region list with HttpContext.get instead of postMap.
        Map<String, String> params = new HashMap<String, String>();
        
        putPublicParamters(params);
       
        return new HttpContext().get(HttpAddress.mQureySaleCountryMap, urlHttpListener, id, mClass);
    }

    /**
     * 查询全部套餐列表
     *
     * @param urlHttpListener 回调
     * @return 链接的id
     */
    public int getAllSalePackage(UrlHttpListener<String> urlHttpListener, int id, Class<?> mClass) {
        // Both code fields are empty and no global flag is set, on the same endpoint constant as
        // the other package-list calls.
        Map<String, String> params = new HashMap<String, String>();
        params.put("mccCode", "");
        params.put("exceptMccCode", "");
        
        putPublicParamters(params);

        return new HttpContext().postMap(HttpAddress.mQuerySalePackageList, params, urlHttpListener, id, mClass);
    }

    /**
     * 提交反馈
     *
     * @param urlHttpListener 回调
     * @param token           用户token
     * @param contact         用户联系方式
     * @param content         提交的反馈内容
     * @param pictures        图片附件
     * @return 返回一个连接的id
     */
    public int postFeedBackContent(UrlHttpListener<String> urlHttpListener, String token, String contact, String content, String pictures, int id, Class<?> mClass) {
        // Null or empty content is only reported: the error is thrown and caught at once and its
        // stack trace printed. The method then carries on and sends the request anyway.
        if (content == null || "".equals(content))
            try {
                throw new ParamsExceptionError("postFeedBackContent content must not null");
            } catch (ParamsExceptionError e) {
                e.printStackTrace();
            }
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        params.put("content", content);
        // The contact argument is sent under the key email. picture is added only when pictures is
        // non-empty.
        params.put("email", contact);
        if (!TextUtils.isEmpty(pictures)) {
            params.put("picture", pictures);
        }
        
        putPublicParamters(params);

        return new HttpContext().postMap(HttpAddress.mSubmitFeedBack, params, urlHttpListener, id, mClass);
    }

    /**
     * 获取版本信息
     *
     * @param urlHttpListener 回调
     * @return 返回一个id
     */
    public int getVersionInfo(UrlHttpListener<String> urlHttpListener, int id, Class<?> mClass) {
        // Logs each call; the version information itself is fetched with HttpContext.get below.
        LogUtils.d("call this getVersionInfo");
        Map<String, String> params = new HashMap<String, String>();
        
        putPublicParamters(params);

        return new HttpContext().get(HttpAddress.mVersionInfo, urlHttpListener, id, mClass);
    }

    /**
     * 修改密码
     *
     * @param urlHttpListener 网络回调
     * @param token           当前用户token
     * @param oldPassword     旧密码
     * @param newPassword     新密码
     * @return 返回当前连接的id
     */
    public int changePassword(UrlHttpListener<String> urlHttpListener, String token, String oldPassword, String newPassword, int id, Class<?> mClass) {
        // Only empty strings are tested here, so null arguments pass the check. A failed check
        // just prints a stack trace and the request still goes out.
        if ("".equals(oldPassword) || "".equals(newPassword) || "".equals(token))
            try {
                throw new ParamsExceptionError("changePassword params must not null");
            } catch (ParamsExceptionError e) {
                e.printStackTrace();
            }

        Map<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        params.put("oldPassword", oldPassword);
        params.put("newPassword", newPassword);
        
        putPublicParamters(params);

        return new HttpContext().postMap(HttpAddress.mChangePassword, params, urlHttpListener, id, mClass);
    }

    /**
     * 请求套餐资源
     *
     * @param urlHttpListener
     * @param token
     * @param id              请求id
     * @param mClass          实体
     * @return 连接id
     */
    public int requestPackageAssets(UrlHttpListener<String> urlHttpListener, String token, int id, Class<?> mClass) {

        // Sends the token and shared fields, with a seven-second timeout.
        Map<String, String> params = new HashMap<String, String>();

        params.put("token", token);
        
        putPublicParamters(params);

        return new HttpContext().postMap(HttpAddress.mUserAssets, params, urlHttpListener, id, mClass, 7000);
    }

    /**
     * 游客请求订单信息
     *
     * @param urlHttpListener
     * @param sid             游客sid
     * @param id              请求id
     * @param mClass          返回实体
     * @return
     */
    public int requestTouristAssets(UrlHttpListener<String> urlHttpListener, String sid, int id, Class<?> mClass) {
        // The tourist is identified by sid instead of a token; seven-second timeout.
        Map<String, String> params = new HashMap<String, String>();
        params.put("sid", sid);
        
        putPublicParamters(params);
        return new HttpContext().postMap(HttpAddress.mTouristAssets, params, urlHttpListener, id, mClass, 7000);
    }

    /**
     * 请求订单历史
     *
     * @param urlHttpListener
     * @param token           用户token
     * @param index           当前页码
     * @param size            每页大小
     * @param id              请求id
     * @param mClass          实体对象
     * @return 连接id
     */
    public int requestPackageHistoryAssets(UrlHttpListener<String> urlHttpListener, String token, int index, int size, int id, Class<?> mClass) {
        // Page number and page size are converted to decimal text. For example, index 2 and size
        // 10 are sent as current "2" and size "10".
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        params.put("current", index + "");
        params.put("size", size + "");
        
        putPublicParamters(params);

        return new HttpContext().postMap(HttpAddress.mUserHistoryAssets, params, urlHttpListener, id, mClass);
    }

    /**
     * 修改用户信息
     *
     * @param urlHttpListener
     * @param token           用户token
     * @param nickName        用户昵称
     * @param imgUrl          用户头像
     * @param birthDay        用户生日
     * @param sex             用户性别
     * @param country         国家
     * @param payCurrency     货币类型
     * @param id              请求id
     * @param mClass          实体类
     * @return 连接id
     */
    public int setUserInfo(UrlHttpListener<String> urlHttpListener, String token, String nickName, String imgUrl, String birthDay,
                           String sex, String country, String payCurrency, int id, Class<?> mClass) {
        // Only token is always sent. Each profile field is added only when non-empty, so passing
        // null or "" for a field leaves that key out of the request.
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        if (!TextUtils.isEmpty(nickName)) {
            params.put("nickName", nickName);
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            params.put("imgUrl", imgUrl);
        }
        if (!TextUtils.isEmpty(birthDay)) {
            params.put("birthDay", birthDay);
        }
        if (!TextUtils.isEmpty(sex)) {
            params.put("sex", sex);
        }
        if (!TextUtils.isEmpty(country)) {
            params.put("country", country);
        }
        if (!TextUtils.isEmpty(payCurrency)) {
            params.put("payCurrency", payCurrency);
        }
        
        putPublicParamters(params);

        return new HttpContext().postMap(HttpAddress.mUserChangeInfo, params, urlHttpListener, id, mClass);
    }

    /**
     * 修改用户邮箱
     *
     * @param urlHttpListener
     * @param token           用户token
     * @param email           邮箱
     * @param captcha         邮箱验证码
     * @param password        用户密码
     * @param id              请求id
     * @param mClass          实体
     * @return 请求链接id
     */
    public int changeUserEmail(UrlHttpListener<String> urlHttpListener, String token, String email, String captcha, String password, int id, Class<?> mClass) {
        // token, email and captcha are always put; password is added only when non-empty.
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        params.put("email", email);
        params.put("captcha", captcha);
        if (!TextUtils.isEmpty(password)) {
            params.put("password", password);
        }
        
        putPublicParamters(params);

        return new HttpContext().postMap(HttpAddress.mUserEmailChange, params, urlHttpListener, id, mClass);
    }

    /**
     * 修改用户手机
     *
     * @param urlHttpListener
     * @param token           用户token
     * @param phone           用户手机号码
     * @param captcha         验证码
     * @param password        用户密码
     * @param country         国家
     * @param id              请求id
     * @param mClass          实体类
     * @return 链接id
     */
    public int changeUserPhone(UrlHttpListener<String> urlHttpListener, String token, String phone, String captcha, String password, String country, int id, Class<?> mClass) {
        // The country argument goes out under cc. As in changeUserEmail, password is optional.
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        params.put("phone", phone);
        params.put("captcha", captcha);
        params.put("cc", country);
        if (!TextUtils.isEmpty(password)) {
            params.put("password", password);
        }
        
        putPublicParamters(params);

        return new HttpContext().postMap(HttpAddress.mUserPhoneChange, params, urlHttpListener, id, mClass);
    }

    /**
     * 激活流量包
     *
     * @param urlHttpListener
     * @param token           用户token
     * @param subsId          订单id
     * @param mcc             ISP(mcc)
     * @param orderNumber     订单号
     * @param id              请求id
     * @param mClass          实体
     * @return
     */
    public int requestPackageActivate(UrlHttpListener<String> urlHttpListener, String token, int subsId, String mcc, String orderNumber, int id, Class<?> mClass) {
        // Normalises mcc before sending: null or empty becomes "0", and a comma-separated list
        // keeps only its first entry, so "12,34" is sent as "12".
        if (mcc == null || "".equals(mcc)) {
            mcc = "0";
        } else {
            if (mcc.contains(",")) {
                String mccs[] = mcc.split(",");
                if (mccs != null) {
                    mcc = mccs[0];
                }
            }
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        // subsId is an int and is sent as decimal text.
        params.put("subsId", subsId + "");
        params.put("mcc", mcc);
        params.put("orderNumber", orderNumber);
        
        putPublicParamters(params);

        return new HttpContext().postMap(HttpAddress.mUserActivatePackage, params, urlHttpListener, id, mClass);
    }

    /**
     * 创建充值的请求
     *
     * @param urlHttpListener
     * @param token           用户token
     * @param orderNum        购买数量
     * @param packageId       商品ID
     * @param mcc             地理位置码
     * @param id              请求id
     * @param mClass          实体类
     * @return
     */
    public int requestCreatePayUrl(UrlHttpListener<String> urlHttpListener, String token, int orderNum, String packageId, String mcc, int id, Class<?> mClass) {
        Map<String, String> params = new HashMap<String, String>();
        // appId gets the same literal the shared step writes again later. packageId is sent as
        // skuId and orderNum as quantity.
        params.put("appId", "phone-app1");
        params.put("token", token);
        params.put("quantity", orderNum + "");
        params.put("skuId", packageId);
        params.put("mcc", mcc);
        
        putPublicParamters(params);

        return new HttpContext().postMap(HttpAddress.mUserCreatePayUrl, params, urlHttpListener, id, mClass);
    }

    /**
     * 请求游客账号
     *
     * @param urlHttpListener
     * @param id
     * @param mClass
     * @return
     */
    public int requestTouristAccout(UrlHttpListener<String> urlHttpListener, int id, Class<?> mClass) {
        // Uses fixed literal values for spId and imei and an empty mcc; none of them depends on an
        // argument.
        Map<String, String> params = new HashMap<String, String>();
        params.put("spId", "phone-app1");
        params.put("imei", "359700080876180");
        params.put("mcc", "");
        
        putPublicParamters(params);

        return new HttpContext().postMap(HttpAddress.mUserGetTourist, params, urlHttpListener, id, mClass);
    }

    /**
     * 查询幸运大转盘是否开启
     *
     * @param urlHttpListener
     * @param id
     * @param mClass
     * @return
     */
    public int requestCheckLuckGame(UrlHttpListener<String> urlHttpListener, int id, Class<?> mClass) {
        // Sends no fields of its own and queries through HttpContext.get.
        Map<String, String> params = new HashMap<String, String>();
        
        putPublicParamters(params);

        return new HttpContext().get(HttpAddress.mAppWebLuckGame, urlHttpListener, id, mClass);
    }

    /**
     * 查询签到是否开启
     *
     * @param urlHttpListener
     * @param id
     * @param mClass
     * @return
     */
    public int requestCheckUserSign(UrlHttpListener<String> urlHttpListener, int id, Class<?> mClass) {
        // Same shape as requestCheckLuckGame; only the address constant differs.
        Map<String, String> params = new HashMap<String, String>();
        
        putPublicParamters(params);

        return new HttpContext().get(HttpAddress.mAppWebSign, urlHttpListener, id, mClass);
    }

    /**
     * 查询用户市场评论是否开启
     *
     * @param urlHttpListener
     * @param id
     * @param mClass
     * @return
     */
    public int requestCheckUserMarket(UrlHttpListener<String> urlHttpListener, int id, Class<?> mClass) {
        // Same shape again, on the market-comment address constant.
        Map<String, String> params = new HashMap<String, String>();
        
        putPublicParamters(params);

        return new HttpContext().get(HttpAddress.mUserQueryMarket, urlHttpListener, id, mClass);
    }

    /**
     * 查询GPS定位到的国家码
     *
     * @param urlHttpListener
     * @param id
     * @param mClass
     * @param longitude       经度
     * @param latitude        纬度
     * @return
     */
    public int requestCheckLocationByGps(UrlHttpListener<String> urlHttpListener, String longitude, String latitude, int id, Class<?> mClass) {
        // Coordinates are joined with empty strings, so null becomes the text null. Unlike
        // requestIspList, nothing here checks them for emptiness.
        Map<String, String> params = new HashMap<String, String>();
        params.put("longitude", longitude + "");
        params.put("latitude", latitude + "");
        
        putPublicParamters(params);

        return new HttpContext().postMap(HttpAddress.mAppQureyLocation, params, urlHttpListener, id, mClass, 7000);
    }

    /**
     * 获取用户领取记录请求
     *
     * @param dateType        订单范围
     * @param size            页数大小
     * @param current         当前页码
     * @param id              请求id
     * @param mClass          实体
     * @param urlHttpListener
     * @param token           用户token
     */
    public int requestAwardedData(UrlHttpListener<String> urlHttpListener, String token, int dateType, int size, int current, int id, Class<?> mClass) {
        // Paged order query. It differs from requestPurchasedData only in the fixed orderType
        // FREE.
        Map<String, String> params = new HashMap<String, String>();
        
        params.put("token", token);
        
        params.put("orderType", "FREE");
        
        params.put("dateType", dateType + "");
        
        params.put("size", size + "");
        
        params.put("current", current + "");

        // dateType, size and current are turned into decimal text before this shared step runs.
        putPublicParamters(params);
        
        return new HttpContext().postMap(HttpAddress.mAppFindOrderByPeriod, params, urlHttpListener, id, mClass, 7000);//7sec timeout
    }

    /**
     * 获取用户购买记录请求
     *
     * @param dateType        订单范围
     * @param size            页数大小
     * @param current         当前页码
     * @param id              请求id
     * @param mClass          实体
     * @param urlHttpListener
     * @param token           用户token
     */
    public int requestPurchasedData(UrlHttpListener<String> urlHttpListener, String token, int dateType, int size, int current, int id, Class<?> mClass) {
        // Same fields and endpoint as requestAwardedData, with orderType RECHARGE instead of FREE.
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        params.put("orderType", "RECHARGE");
        params.put("dateType", dateType + "");
        params.put("size", size + "");
        params.put("current", current + "");
        
        putPublicParamters(params);
        
        return new HttpContext().postMap(HttpAddress.mAppFindOrderByPeriod, params, urlHttpListener, id, mClass, 7000);//7sec timeout
    }

    /**
     * 获取用户使用过的国家列表
     *
     * @param dateType        订单范围
     * @param id              请求id
     * @param mClass          实体
     * @param urlHttpListener
     * @param token           用户token
     */
    public int requestUsedData(UrlHttpListener<String> urlHttpListener, String token, int dateType, int id, Class<?> mClass) {
        // startTime and endTime are always sent empty, so dateType is the only range field that
        // varies between calls.
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        params.put("startTime", "");
        params.put("endTime", "");
        params.put("dateType", dateType + "");
        
        putPublicParamters(params);
        
        return new HttpContext().postMap(HttpAddress.mAppQueryDeviceUsageHistList, params, urlHttpListener, id, mClass, 7000);
    }

    /**
     * 获取套餐流量详细使用信息(每天)
     *
     * @param subsId          订单id
     * @param id              请求id
     * @param mClass          实体
     * @param urlHttpListener
     * @param token           用户token
     */
    public int requestQureyOrderUsageHistList(UrlHttpListener<String> urlHttpListener, String token, int subsId, int id, Class<?> mClass) {
        // subsId is converted to text; this query uses the default postMap form with no timeout
        // argument.
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        params.put("subsId", subsId + "");
        
        putPublicParamters(params);
        
        return new HttpContext().postMap(HttpAddress.mAppQueryOrderUsageHistList, params, urlHttpListener, id, mClass);
    }


    /**
     * 获取首页选择界面套餐信息
     *
     * @param urlHttpListener
     * @param id              请求id
     * @param mClass          实体
     * @param token           用户token
     */
    public int requestHomeOperation(UrlHttpListener<String> urlHttpListener, String token, int id, Class<?> mClass) {
        // Sends only the token plus the shared fields.
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        
        putPublicParamters(params);
        return new HttpContext().postMap(HttpAddress.mHomeOperation, params, urlHttpListener, id, mClass);
    }

    /**
     * Adds the fields shared across requests to the given map and returns that same map, so
     * callers may ignore the result. The keys are appId, imei, vendorSign, model, mcc, timeZone,
     * versionCode, versionName, language and systemLanguage.
     */
    public Map<String, String> putPublicParamters(Map<String, String> params) {

        // Any exception, for example the package lookup failing, is caught and printed. Keys
        // written before the failure stay in the map, the rest are missing, and the caller still
        // sends the request.
        try {
            SdkApplication application = SdkApplication.instance();

            // Looks up this app's own package with flags 0 to read its version code and name.
            PackageInfo packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            // versionCode is an int and is converted to text by concatenation.
            String versionCode = packageInfo.versionCode + "";
            String versionName = packageInfo.versionName;

            // These puts come after the caller's fields, so they replace keys of the same name.
            // For example, the imei passed to register or login is overwritten here.
            params.put("appId", "phone-app1");
            params.put("imei", TelephonyInfo.getInstance(application).getImeiSIM2());
            params.put("vendorSign", SystemUtil.getDeviceBrand());
            params.put("model", SystemUtil.getSystemModel());
            params.put("mcc", MccCodeUtil.getMcc(""));
            params.put("timeZone", TimeFormatUtil.getSystemTimeZone());
            params.put("versionCode", versionCode);
            params.put("versionName", versionName);

            String mLocalSYmbol = PreferenceUtil.AppUseInfo.getAppLanguageLocalType();
            String languageSYmbol = SystemUtil.getSystemLanguage();

            // A stored in-app language takes priority over the system one; only an empty stored
            // value falls back. For example, stored "" and system "en" give language "en".
            // systemLanguage always carries the system value.
            if (!"".equals(mLocalSYmbol)) {
                params.put("language", mLocalSYmbol);
            } else {
                params.put("language", languageSYmbol);
            }

            params.put("systemLanguage", languageSYmbol);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }


    public int requestBannerMain(UrlHttpListener<String> urlHttpListener, String token, int id, Class<?> mClass) {
        Map<String, String> params = new HashMap<String, String>();
        // The shared step writes vendorSign and model again from the same calls. These lines
        // therefore matter only if that step fails before reaching those keys.
        params.put("vendorSign", SystemUtil.getDeviceBrand());
        params.put("model", SystemUtil.getSystemModel());
        params.put("menuPositions", "MENU_MAIN");

        // The token is optional here, so the main banner can be requested without a signed-in
        // user.
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }

        putPublicParamters(params);
        
        LogUtils.d("call this requestBannerMain");
        return new HttpContext().postMap(HttpAddress.mAppQuertBannerData, params, urlHttpListener, id, mClass);
    }

    public int requestBannerPerson(UrlHttpListener<String> urlHttpListener, int id, Class<?> mClass) {
        // Same request as requestBannerMain but with menuPositions MENU_PERSON and no token.
        Map<String, String> params = new HashMap<String, String>();
        params.put("vendorSign", SystemUtil.getDeviceBrand());
        params.put("model", SystemUtil.getSystemModel());
        params.put("menuPositions", "MENU_PERSON");
        
        putPublicParamters(params);
        LogUtils.d("call this requestBannerMain");
        return new HttpContext().postMap(HttpAddress.mAppQuertBannerData, params, urlHttpListener, id, mClass);
    }

    /**
     * 首页购买套餐信息请求
     *
     * @param packageId       套餐id
     * @param id              请求id
     * @param mClass          返回的实体
     * @param urlHttpListener 网络监听
     */
    public int requestGoodPackage(UrlHttpListener<String> urlHttpListener, String packageId, int id, Class<?> mClass) {
        Map<String, String> params = new HashMap<String, String>();
        // The package id is sent as skuId and also logged.
        params.put("skuId", packageId);
        
        putPublicParamters(params);
        
        LogUtils.d("skuId :" + packageId);
        return new HttpContext().postMap(HttpAddress.mAppQuerySkuBySkuId, params, urlHttpListener, id, mClass);
    }

    /**
     * 查询是否设置了密码
     *
     * @param urlHttpListener
     * @param token           用户token
     * @param id              请求id
     * @param mCLass          实体
     * @return
     */
    public int hasSetPassword(UrlHttpListener<String> urlHttpListener, String token, int id, Class<?> mCLass) {
        // The tag given to postMap is the request id as text, so id 5 is tagged "5". Seven-second
        // timeout.
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("token", token);
        
        putPublicParamters(maps);
        
        return new HttpContext().postMap(HttpAddress.mHasSetPassword, maps, urlHttpListener, id, mCLass, id + "", 7000);
    }

    /**
     * 上传开关机信息
     *
     * @param urlHttpListener 网络监听回调
     * @param token           用户登陆token
     * @param country         国家
     * @param imei            设备号
     * @param usageType       使用频度
     * @param id              请求id
     * @param mClass          实体
     * @return
     */
    public int requestUploadVsimOnOff(UrlHttpListener<String> urlHttpListener, String token, String country, String imei, int usageType, int id, Class<?> mClass) {
        Map<String, String> maps = new HashMap<String, String>();
        
        maps.put("token", token);
        
        maps.put("imei", imei);
        
        // usageType is converted to decimal text.
        maps.put("usageType", usageType + "");
        
        long onTime = 0L;
        
        maps.put("useTimes", onTime + "");
        
        // mcc comes from the device lookup, not from the country argument.
        maps.put("mcc", MccCodeUtil.getMcc(""));
        
        putPublicParamters(maps);
        
        return new HttpContext().postMap(HttpAddress.mAppUploadOnAndOffTime, maps, urlHttpListener, id, mClass);
    }


    /**
     * 上传消息推送结果接口
     *
     * @param urlHttpListener 网络监听回调
     * @param map             请求参数
     * @param id              请求id
     * @param mClass          实体
     * @return
     */
    public int requestPushCallBack(UrlHttpListener<String> urlHttpListener, Map<String, String> map, int id, Class<?> mClass) {
        // Posts the caller's map as it is: this method adds no keys of its own and does not call
        // putPublicParamters.
        return new HttpContext().postMap(HttpAddress.mPushCallBack, map, urlHttpListener, id, mClass);
    }


    /**
     * 上传消息处理信息接口
     *
     * @param urlHttpListener 网络监听回调
     * @param map             请求参数
     * @param id              请求id
     * @param mClass          实体
     * @return
     */
    public int requestPushUploadInfo(UrlHttpListener<String> urlHttpListener, Map<String, String> map, int id, Class<?> mClass) {

        // Like requestPushCallBack, it forwards the caller's map without adding any fields.
        return new HttpContext().postMap(HttpAddress.mUploadPushInfo, map, urlHttpListener, id, mClass);
    }

    /**
     * 提交用户的通知开关状态设置
     *
     * @param urlHttpListener
     * @param boolParams
     * @param id
     * @param mClass
     * @return
     */
    public int requestNotificationSwitch(UrlHttpListener<String> urlHttpListener, boolean boolParams, int id, Class<?> mClass) {
        // Builds its own device fields and skips putPublicParamters, so only these four keys are
        // put by this method.
        Map<String, String> params = new HashMap<String, String>();
        params.put("vendorSign", SystemUtil.getDeviceBrand());
        params.put("model", SystemUtil.getSystemModel());
        params.put("imei", TelephonyInfo.getInstance(SdkApplication.instance().getApplicationContext()).getImeiSIM2());
        // The boolean is sent as the literal text true or false.
        params.put("pushSwitch", (true == boolParams ? "true" : "false"));
        
        return new HttpContext().postMap(HttpAddress.mPushSwitchSetting, params, urlHttpListener, id, mClass);
    }

    /**
     * 请求服务器时间
     *
     * @param urlHttpListener
     * @param id
     * @param mClass
     */
    public int requestServerDate(UrlHttpListener<String> urlHttpListener, int id, Class<?> mClass) {
        // Sends only the shared fields.
        HashMap<String, String> map = new HashMap<String, String>();
        
        putPublicParamters(map);
        
        return new HttpContext().postMap(HttpAddress.mServerDate, map, urlHttpListener, id, mClass);
    }

    /**
     * 请求AccountAssets状态
     *
     * @param urlHttpListener
     * @param uid
     * @param subId
     * @param dataType
     * @param id
     * @param mClass
     */
    public int requestAccountAssetsStatus(UrlHttpListener<String> urlHttpListener, String uid, long subId, String dataType, int id, Class<?> mClass) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("uid", uid);
        // subId is a long and is sent as decimal text under subsId.
        params.put("subsId", subId + "");
        params.put("dataType", dataType);
        
        putPublicParamters(params);
        
        return new HttpContext().postMap(HttpAddress.mQueryAccountAssetsStatus, params, urlHttpListener, id, mClass, 7000);
    }

    /**
     * 查询当前使用中的套餐详情
     *
     * @param urlHttpListener
     * @param id
     * @param mClass
     */
    public int requestUsingNowPackageDetail(UrlHttpListener<String> urlHttpListener, int id, Class<?> mClass) {
        Map<String, String> params = new HashMap<String, String>();
        // The token is read from stored service info instead of an argument.
        params.put("token", PreferenceUtil.ServiceInfo.getServiceToken());
        params.put("mcc", MccCodeUtil.getMcc(""));

        String mLocalSYmbol = PreferenceUtil.AppUseInfo.getAppLanguageLocalType();
        String languageSYmbol = SystemUtil.getSystemLanguage();

        // mcc and language are computed with the same calls putPublicParamters uses, and that step
        // then writes both keys again.
        if (!"".equals(mLocalSYmbol)) {
            params.put("language", mLocalSYmbol);
        } else {
            params.put("language", languageSYmbol);
        }

        putPublicParamters(params);

        return new HttpContext().postMap(HttpAddress.mQueryUsingAsset, params, urlHttpListener, id, mClass, 7000);
    }

    /**
     * 上传点击广播的信息
     *
     * @param urlHttpListener
     * @param token
     * @param popId
     * @param type
     * @param id
     * @param mClass
     */
    public int queryPopClick(UrlHttpListener<String> urlHttpListener, String token, int popId, int type, int id, Class<?> mClass) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        params.put("popId", popId + "");
        // The type argument is sent as operationType, beside the token and popId.
        params.put("operationType", type + "");
        
        putPublicParamters(params);
        
        return new HttpContext().postMap(HttpAddress.mQueryPopClick, params, urlHttpListener, id, mClass);
    }

    /**
     * 请求消息推送菜单开关列表
     *
     * @param urlHttpListener
     * @param id
     * @param mClass
     */
    public int requestPushMenuList(UrlHttpListener<String> urlHttpListener, int id, Class<?> mClass) {
        HashMap<String, String> map = new HashMap<String, String>();

        // Sends only the shared fields.
        putPublicParamters(map);

        return new HttpContext().postMap(HttpAddress.mQuerypushMenuList, map, urlHttpListener, id, mClass, 7000);//7sec timeout
    }
}
