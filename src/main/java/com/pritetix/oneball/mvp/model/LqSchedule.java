package com.pritetix.oneball.mvp.model;

//篮球赛程
public class LqSchedule {
}
