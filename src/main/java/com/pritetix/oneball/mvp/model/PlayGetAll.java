package com.pritetix.oneball.mvp.model;

//球员
public class PlayGetAll {
}
