/*
 * Holds app-wide string constants: server addresses, media path fragments, identifiers for the
 * user's token, phone, password and id and for several match settings, and TOKEN_ERROR message
 * text.
 */
package com.pritetix.oneball.mvp.config;

public class Contract {

    /**
     * IMAGE and VIDEO begin with a slash that APPURL lacks, so APPURL + IMAGE joins with exactly
     * one separator.
     */
    public static final String APPURL = "http://203.0.113.10";
    /**图片存储的地址*/
    public static  final String IMAGE ="/sports/image/";
    /**视频存储的地址*/
    public static  final String VIDEO ="/sports/video/";
    /**App的H5地址*/
    public static  final String APPH5URL ="http://m.sportsapp.example/";

    public static  final String MATCHJQ = "match_jq";
    public static  final String MATCHJQSY = "match_jq_sy";
    public static  final String MATCHJQZD = "match_jq_zd";
    public static  final String FOOTBALLINDEX = "football_index";


    /**用户的token*/
    public static final String TOKEN = "sports_token";
    /**用户的手机号*/
    public static final String USERPPHONE = "user_phone";
    /**用户的密码*/
    public static final String USERPASSWORD = "user_password";
    /**token失效*/
    public static final String TOKEN_ERROR = "token有误";
    /**用户的用户id*/
    public static final String USERID = "sports_userId";
}
