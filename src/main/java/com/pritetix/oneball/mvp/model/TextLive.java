package com.pritetix.oneball.mvp.model;

//文字直播
public class TextLive {
}
