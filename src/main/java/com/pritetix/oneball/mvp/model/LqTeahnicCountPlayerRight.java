package com.pritetix.oneball.mvp.model;

public class LqTeahnicCountPlayerRight {
    /**
     * The only constructor, so no no-argument constructor exists and every instance must be built
     * from all nineteen values in this order. Many neighbouring parameters share the type String
     * (shoot_hit, shoot, threemin_hit, threemin and so on), so passing two of them swapped still
     * compiles.
     */
    public LqTeahnicCountPlayerRight(String playerID, String player, String location, Integer playtime, String shoot_hit, String shoot, String threemin_hit, String threemin, String punishball_hit, String punishball, int attack, int defend, int helpattack, String foul, String rob, String misplay, String cover, int score, String onFloor) {
        this.playerID = playerID;
        this.player = player;
        this.location = location;
        this.playtime = playtime;
        this.shoot_hit = shoot_hit;
        this.shoot = shoot;
        this.threemin_hit = threemin_hit;
        this.threemin = threemin;
        this.punishball_hit = punishball_hit;
        this.punishball = punishball;
        this.attack = attack;
        this.defend = defend;
        this.helpattack = helpattack;
        this.foul = foul;
        this.rob = rob;
        this.misplay = misplay;
        this.cover = cover;
        this.score = score;
        this.onFloor = onFloor;
    }

    private String playerID;
    private String player;//球员名称
    private String location;//场位
    /**
     * Boxed Integer, so null can stand for no value; unboxing it into an int, as in int t =
     * getPlaytime(), throws NullPointerException when it is null.
     */
    private Integer playtime;//上场时间
    private String shoot_hit;//投篮命中
    private String shoot;//投篮出
    private String threemin_hit;//三分命中
    private String threemin;//三分出
    private String punishball_hit;//罚球命中
    private String punishball;//罚球出
    /**
     * attack, defend, helpattack and score are primitive ints and can't hold null; passing a null
     * Integer to the constructor for any of them throws NullPointerException on unboxing.
     */
    private int attack;//篮板
    private int defend;//防守
    private int helpattack;//助攻
    private String foul;//犯规
    private String rob;//抢断
    private String misplay;//失误
    private String cover;//盖帽
    private int score;//积分
    private String onFloor;//技术代码

    public int getAttack() {
        return attack;
    }

    public void setAttack(int attack) {
        this.attack = attack;
    }

    public int getDefend() {
        return defend;
    }

    public void setDefend(int defend) {
        this.defend = defend;
    }

    public int getHelpattack() {
        return helpattack;
    }

    public void setHelpattack(int helpattack) {
        this.helpattack = helpattack;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getPlayerID() {
        return playerID;
    }

    public void setPlayerID(String playerID) {
        this.playerID = playerID;
    }

    public String getPlayer() {
        return player;
    }

    public void setPlayer(String player) {
        this.player = player;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public Integer getPlaytime() {
        return playtime;
    }

    /**
     * Accepts null, unlike the int setters for attack, defend, helpattack and score.
     */
    public void setPlaytime(Integer playtime) {
        this.playtime = playtime;
    }

    public String getShoot_hit() {
        return shoot_hit;
    }

    public void setShoot_hit(String shoot_hit) {
        this.shoot_hit = shoot_hit;
    }

    public String getShoot() {
        return shoot;
    }

    public void setShoot(String shoot) {
        this.shoot = shoot;
    }

    public String getThreemin_hit() {
        return threemin_hit;
    }

    public void setThreemin_hit(String threemin_hit) {
        this.threemin_hit = threemin_hit;
    }

    public String getThreemin() {
        return threemin;
    }

    public void setThreemin(String threemin) {
        this.threemin = threemin;
    }

    public String getPunishball_hit() {
        return punishball_hit;
    }

    public void setPunishball_hit(String punishball_hit) {
        this.punishball_hit = punishball_hit;
    }

    public String getPunishball() {
        return punishball;
    }

    public void setPunishball(String punishball) {
        this.punishball = punishball;
    }

    public String getFoul() {
        return foul;
    }

    public void setFoul(String foul) {
        this.foul = foul;
    }

    public String getRob() {
        return rob;
    }

    public void setRob(String rob) {
        this.rob = rob;
    }

    public String getMisplay() {
        return misplay;
    }

    public void setMisplay(String misplay) {
        this.misplay = misplay;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getOnFloor() {
        return onFloor;
    }

    public void setOnFloor(String onFloor) {
        this.onFloor = onFloor;
    }
}
