package com.pritetix.oneball.mvp.model;

//比分
public class Score {
}
