package com.pritetix.oneball.mvp.model.football;

//足球教练
public class FootballCoachModel {
}
