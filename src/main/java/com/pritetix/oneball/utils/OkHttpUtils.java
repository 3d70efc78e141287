package com.pritetix.oneball.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.ejlchina.okhttps.HTTP;
import com.ejlchina.okhttps.HttpResult;
import com.ejlchina.okhttps.OkHttps;
import com.ejlchina.okhttps.fastjson.FastjsonMsgConvertor;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.mvp.model.JsonData;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okio.BufferedSource;
import okio.Okio;

/**
 * Wraps OkHttps requests. Every call sends the stored "sports_token" as the userToken header, and
 * a reply with code -1 clears the stored session.
 */
public class OkHttpUtils {
    /**
     * The holder class is loaded only on the first call, and class initialization creates the
     * single instance once without explicit locking.
     */
    public static OkHttpUtils getInstance() {
        return SafeMode.okHttpUtils;
    }

    /**
     * 静态内部类持有单例
     */
    private static class SafeMode {
        private static final OkHttpUtils okHttpUtils = new OkHttpUtils();
    }

    /**
     * Both methods are typed T, but requestFail receives the exception message, which may be null.
     */
    public interface RequestCallBack<T> {
        void requestSuccess(T result);

        void requestFail(T result);
    }

    /** The scheme, host and port that start an address of the code. */
    private static final Pattern ADDRESS = Pattern.compile("^https?://[^/:?]+(:\\d+)?");

    /**
     * The one setting that points the app at another server: with the system property
     * oneball.server set (for example http://127.0.0.1:8900), an API address of the code is
     * answered by that server, and a socket address keeps its port on that server's host, or goes
     * to oneball.server:PORT where that is set (a server whose sockets stand on other ports). Unset,
     * the code's own addresses stand.
     */
    public static String url(String url) {
        String server = System.getProperty("oneball.server");
        Matcher m = ADDRESS.matcher(url);
        if (TextUtils.isEmpty(server) || !m.find()) return url;
        if (m.group(1) == null) return server + url.substring(m.end());
        return System.getProperty("oneball.server" + m.group(1), server.replaceFirst(":\\d+$", "") + m.group(1)) + url.substring(m.end());
    }

    //带参数的表单
    public void post(String url, Map<String, String> param, final RequestCallBack<String> callBack) {
        // A missing or empty token is written back as an empty string before the header below
        // reads it.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("sports_token")))
            SPUtils.getInstance().put("sports_token", "");
        // A new HTTP instance is built on every call, with 4-second connect, write and read
        // timeouts. The body is sent as a form built from param.
        HTTP.builder().config(b -> b.connectTimeout(4, TimeUnit.SECONDS)
                .writeTimeout(4, TimeUnit.SECONDS).readTimeout(4, TimeUnit.SECONDS)
        ).addMsgConvertor(new FastjsonMsgConvertor()).build()
                .async(url(url)).bodyType("form").addHeader("userToken", SPUtils.getInstance().getString("sports_token"))
                .addBodyPara(param).setOnResponse((res) -> answer(res, callBack))
                .setOnException(thr -> {
                    try {
                        callBack.requestFail(thr.getMessage());
                    } catch (Exception e) {
                    }
                }).post();
    }

    //无参数的表单
    public void post(String url, final RequestCallBack<String> callBack) {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("sports_token")))
            SPUtils.getInstance().put("sports_token", "");
        HTTP.builder().config(b -> b.connectTimeout(4, TimeUnit.SECONDS)
                .writeTimeout(4, TimeUnit.SECONDS).readTimeout(4, TimeUnit.SECONDS)
        ).addMsgConvertor(new FastjsonMsgConvertor()).build()
                .async(url(url)).addHeader("userToken", SPUtils.getInstance().getString("sports_token"))
                .setOnResponse((res) -> answer(res, callBack)).setOnException(thr -> {
            try {
                callBack.requestFail(thr.getMessage());
            } catch (Exception e) {
            }
        }).post();
    }

    //json形式参数
    public void post(String url, String json, final RequestCallBack<String> callBack) {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("sports_token")))
            SPUtils.getInstance().put("sports_token", "");
        HTTP.builder().config(b -> b.connectTimeout(4, TimeUnit.SECONDS)
                .writeTimeout(4, TimeUnit.SECONDS).readTimeout(4, TimeUnit.SECONDS)
        ).addMsgConvertor(new FastjsonMsgConvertor()).build()
                .async(url(url)).addHeader("userToken", SPUtils.getInstance().getString("sports_token")).bodyType("json")
                .setBodyPara(json).setOnResponse((res) -> answer(res, callBack))
                .setOnException(thr -> {
                    try {
                        callBack.requestFail(thr.getMessage());
                    } catch (Exception e) {
                    }
                }).post();
    }


    /**
     * Sends the file as the multipart field "file" through the default OkHttps instance. The
     * 4-second timeouts and the userToken header used by post are not applied here.
     */
    public void uploadUndefinedFile(String url, File file, final RequestCallBack<String> callBack) {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("sports_token")))
            SPUtils.getInstance().put("sports_token", "");
        try (BufferedSource source = Okio.buffer(Okio.source(file))) {
            source.readByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        OkHttps.async(url(url)).addFilePara("file", file.getPath()).setOnResponse((res) -> answer(res, callBack)).setOnException(thr -> {
            try {
                callBack.requestFail(thr.getMessage());
            } catch (Exception e) {
            }
        }).post();
    }

    /**
     * Hands a reply on to the callback, for all four requests. A not-ok result with code -1 clears
     * the token, the user id and the in-memory user. The raw body still goes to requestSuccess, so
     * callers must check the code themselves.
     */
    private static void answer(HttpResult res, RequestCallBack<String> callBack) {
        try {
            String json = res.getBody().toString();
            JsonData jsonData;
            try {
                jsonData = JSON.parseObject(json, JsonData.class);
            } catch (Exception e) {
                // A body that is not JSON goes to requestFail with the parse message.
                callBack.requestFail(e.getMessage());
                return;
            }
            if (jsonData != null) {
                if (!jsonData.isOk() && jsonData.getCode() == -1) {
                    SPUtils.getInstance().remove("sports_token");
                    SPUtils.getInstance().remove("sports_userId");
                    BaseApplication.setSportsUser(null);
                }
            }
            callBack.requestSuccess(json);
        } catch (Exception e) {
        }
    }
}
