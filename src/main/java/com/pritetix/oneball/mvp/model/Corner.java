package com.pritetix.oneball.mvp.model;

//角球
public class Corner {
}
