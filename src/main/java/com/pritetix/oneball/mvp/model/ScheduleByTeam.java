package com.pritetix.oneball.mvp.model;

//球队赛程(按联赛)
public class ScheduleByTeam extends ScheduleByPlayer {
}
