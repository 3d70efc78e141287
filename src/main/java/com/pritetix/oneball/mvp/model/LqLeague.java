package com.pritetix.oneball.mvp.model;

//篮球联赛
public class LqLeague {
}
