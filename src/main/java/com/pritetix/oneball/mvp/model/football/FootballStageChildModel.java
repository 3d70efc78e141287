package com.pritetix.oneball.mvp.model.football;

//赛季阶段
public class FootballStageChildModel {
}
