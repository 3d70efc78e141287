package com.pritetix.oneball.mvp.model;

import java.util.ArrayList;
import java.util.List;

public class LqTeahnicCount {
    private String ScheduleID;

    /**
     * Home identifier, name and score are Strings, so a score has to be parsed before arithmetic;
     * Integer.parseInt on a null or non-numeric value throws NumberFormatException.
     */
    private String hometeamID;//主队id
    private String hometeam;//主队
    private String homescore;//主队得分

    /**
     * The home totals mix types: homefast, homeinside and every count from helpattack_home down
     * are int and read 0 until set, while homeExceed, twoattack and totalmis are Strings that stay
     * null.
     */
    private int homefast;//快攻得分 (fastbreakpoint)
    private int homeinside;//内线得分 (inside)
    private String homeExceed;//主队超时(exceed)
    /**
     * twoattack and totalmis carry no home prefix but belong to the home side; their guest
     * counterparts are guestTwoattack and guestTotalmis.
     */
    private String twoattack;//2分球(twoattack)
    /**
     * totalmis is a String and misplay_home an int; no code here links the two, so setting one
     * leaves the other as it was.
     */
    private String totalmis;//失误total_misplay
    private int helpattack_home;//助攻 (saveball_home)
    private int attack_home;//篮板球(attack_home)
    private int defend_home;//防守(defend_home)
    private int foul_home;//犯规(foul_home)
    private int rob_home;//抢断(rob_home)
    private int misplay_home;//失误(misplay_home)
    private int cover_home;//盖帽(cover_home)


    /**
     * The guest block mirrors the home block field for field, with the same String and int split,
     * so keeping the sides alike means changing both blocks together.
     */
    private String guestteamID;//客队id
    private String guestteam;//客队
    private String guestscore;//客队得分

    private int guestfast;//快攻得分 (fastbreakpoint)
    private int guestinside;//内线得分 (inside)
    private String guestExceed;//客队超时(exceed)
    private String guestTwoattack;//2分球(twoattack)
    private String guestTotalmis;//失误total_misplay
    private int helpattack_away;//助攻 (saveball_away)
    private int attack_away;//篮板球(attack_away);
    private int defend_away;//防守(defend_away);
    private int foul_away;//犯规(foul_away)
    private int rob_away;//抢断(rob_away)
    private int misplay_away;//失误(misplay_away)
    private int cover_away;//盖帽(cover_away)

    /**
     * Match time and time used stay raw Strings; no format is parsed or checked here.
     */
    private String matchtime;//比赛时间matchtime
    private String costtime;//比赛用时costtime

    /**
     * Team three-pointers made are ints, while the per-player rows hold threemin_hit as a String,
     * so summing players to compare with this total needs each row parsed first.
     */
    private int threemin_hit_home;//3分球命中(shoot3p_home)
    private int threemin_hit_away;//3分球命中(shoot3p_away)

    /**
     * This and the accessor pairs that follow only read or overwrite their field, with no range,
     * null or consistency checks.
     */
    public int getAttack_home() {
        return attack_home;
    }

    public void setAttack_home(int attack_home) {
        this.attack_home = attack_home;
    }

    public int getDefend_home() {
        return defend_home;
    }

    public void setDefend_home(int defend_home) {
        this.defend_home = defend_home;
    }

    public int getHelpattack_home() {
        return helpattack_home;
    }

    public void setHelpattack_home(int helpattack_home) {
        this.helpattack_home = helpattack_home;
    }

    public int getFoul_home() {
        return foul_home;
    }

    public void setFoul_home(int foul_home) {
        this.foul_home = foul_home;
    }

    public int getRob_home() {
        return rob_home;
    }

    public void setRob_home(int rob_home) {
        this.rob_home = rob_home;
    }

    public int getMisplay_home() {
        return misplay_home;
    }

    public void setMisplay_home(int misplay_home) {
        this.misplay_home = misplay_home;
    }

    public int getCover_home() {
        return cover_home;
    }

    public void setCover_home(int cover_home) {
        this.cover_home = cover_home;
    }

    public int getAttack_away() {
        return attack_away;
    }

    public void setAttack_away(int attack_away) {
        this.attack_away = attack_away;
    }

    public int getDefend_away() {
        return defend_away;
    }

    public void setDefend_away(int defend_away) {
        this.defend_away = defend_away;
    }

    public int getHelpattack_away() {
        return helpattack_away;
    }

    public void setHelpattack_away(int helpattack_away) {
        this.helpattack_away = helpattack_away;
    }

    public int getFoul_away() {
        return foul_away;
    }

    public void setFoul_away(int foul_away) {
        this.foul_away = foul_away;
    }

    public int getRob_away() {
        return rob_away;
    }

    public void setRob_away(int rob_away) {
        this.rob_away = rob_away;
    }

    public int getMisplay_away() {
        return misplay_away;
    }

    public void setMisplay_away(int misplay_away) {
        this.misplay_away = misplay_away;
    }

    public int getCover_away() {
        return cover_away;
    }

    public void setCover_away(int cover_away) {
        this.cover_away = cover_away;
    }

    public int getThreemin_hit_home() {
        return threemin_hit_home;
    }

    public void setThreemin_hit_home(int threemin_hit_home) {
        this.threemin_hit_home = threemin_hit_home;
    }

    public int getThreemin_hit_away() {
        return threemin_hit_away;
    }

    public void setThreemin_hit_away(int threemin_hit_away) {
        this.threemin_hit_away = threemin_hit_away;
    }

    /**
     * These accessors use punishball_hit_home and punishball_hit_away, which are declared further
     * down; Java lets a method body refer to a field declared later in the class.
     */
    public int getPunishball_hit_home() {
        return punishball_hit_home;
    }

    public void setPunishball_hit_home(int punishball_hit_home) {
        this.punishball_hit_home = punishball_hit_home;
    }

    public int getPunishball_hit_away() {
        return punishball_hit_away;
    }

    public void setPunishball_hit_away(int punishball_hit_away) {
        this.punishball_hit_away = punishball_hit_away;
    }

    /**
     * Free throws made per team; with punishball_home and punishball_away holding the attempts, 18
     * made of 24 gives 75%. All four default to 0, so a caller dividing made by attempted has to
     * handle a zero attempt count.
     */
    private int punishball_hit_home;//罚球命中(punishball_hit_home)
    private int punishball_hit_away;//罚球命中(punishball_hit_away)

    private int punishball_home;//罚球出(punishball_home)
    private int punishball_away;//罚球出(punishball_away)

    public int getPunishball_home() {
        return punishball_home;
    }

    public void setPunishball_home(int punishball_home) {
        this.punishball_home = punishball_home;
    }

    public int getPunishball_away() {
        return punishball_away;
    }

    public void setPunishball_away(int punishball_away) {
        this.punishball_away = punishball_away;
    }

    /**
     * Starts as an empty ArrayList, so getHomePlayerlist returns an empty list rather than null
     * until setHomePlayerlist runs, which can still store null. The field shares its name with the
     * nested class; as an expression HomePlayerlist names this field, as a type it names the
     * class.
     */
    private List<HomePlayerlist> HomePlayerlist=new ArrayList<>();//主队球员信息列表
    /**
     * Same rules as the home list: empty until replaced, and the getter hands out this very list.
     */
    private List<GuestPlayerList> GuestPlayerList=new ArrayList<>();//客队球员信息列表

    public String getScheduleID() {
        return ScheduleID;
    }

    /**
     * The field starts with a capital letter and is assigned without this, which works only
     * because the parameter differs in case; renaming the parameter to ScheduleID would make this
     * a self-assignment and leave the field unchanged.
     */
    public void setScheduleID(String scheduleID) {
        ScheduleID = scheduleID;
    }

    public String getHometeamID() {
        return hometeamID;
    }

    public void setHometeamID(String hometeamID) {
        this.hometeamID = hometeamID;
    }

    public String getHometeam() {
        return hometeam;
    }

    public void setHometeam(String hometeam) {
        this.hometeam = hometeam;
    }

    /**
     * The score comes back exactly as stored, so comparing two scores as Strings follows text
     * order, not numeric order: "98" sorts after "102".
     */
    public String getHomescore() {
        return homescore;
    }

    public void setHomescore(String homescore) {
        this.homescore = homescore;
    }

    public int getHomefast() {
        return homefast;
    }

    public void setHomefast(int homefast) {
        this.homefast = homefast;
    }

    public int getHomeinside() {
        return homeinside;
    }

    public void setHomeinside(int homeinside) {
        this.homeinside = homeinside;
    }

    public String getHomeExceed() {
        return homeExceed;
    }

    public void setHomeExceed(String homeExceed) {
        this.homeExceed = homeExceed;
    }

    public String getTwoattack() {
        return twoattack;
    }

    public void setTwoattack(String twoattack) {
        this.twoattack = twoattack;
    }

    public String getTotalmis() {
        return totalmis;
    }

    public void setTotalmis(String totalmis) {
        this.totalmis = totalmis;
    }

    public String getGuestteamID() {
        return guestteamID;
    }

    public void setGuestteamID(String guestteamID) {
        this.guestteamID = guestteamID;
    }

    public String getGuestteam() {
        return guestteam;
    }

    public void setGuestteam(String guestteam) {
        this.guestteam = guestteam;
    }

    public String getGuestscore() {
        return guestscore;
    }

    public void setGuestscore(String guestscore) {
        this.guestscore = guestscore;
    }

    public int getGuestfast() {
        return guestfast;
    }

    public void setGuestfast(int guestfast) {
        this.guestfast = guestfast;
    }

    public int getGuestinside() {
        return guestinside;
    }

    public void setGuestinside(int guestinside) {
        this.guestinside = guestinside;
    }

    public String getGuestExceed() {
        return guestExceed;
    }

    public void setGuestExceed(String guestExceed) {
        this.guestExceed = guestExceed;
    }

    public String getGuestTwoattack() {
        return guestTwoattack;
    }

    public void setGuestTwoattack(String guestTwoattack) {
        this.guestTwoattack = guestTwoattack;
    }

    public String getGuestTotalmis() {
        return guestTotalmis;
    }

    public void setGuestTotalmis(String guestTotalmis) {
        this.guestTotalmis = guestTotalmis;
    }

    public String getMatchtime() {
        return matchtime;
    }

    public void setMatchtime(String matchtime) {
        this.matchtime = matchtime;
    }

    public String getCosttime() {
        return costtime;
    }

    public void setCosttime(String costtime) {
        this.costtime = costtime;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing wrappers through it
     * changes this object.
     */
    public List<LqTeahnicCount.HomePlayerlist> getHomePlayerlist() {
        return HomePlayerlist;
    }

    /**
     * Replaces the list reference outright; the old list is neither cleared nor merged, and a null
     * argument is stored as is.
     */
    public void setHomePlayerlist(List<LqTeahnicCount.HomePlayerlist> homePlayerlist) {
        HomePlayerlist = homePlayerlist;
    }

    public List<LqTeahnicCount.GuestPlayerList> getGuestPlayerList() {
        return GuestPlayerList;
    }

    public void setGuestPlayerList(List<LqTeahnicCount.GuestPlayerList> guestPlayerList) {
        GuestPlayerList = guestPlayerList;
    }

    /**
     * Wraps one list of player rows, so reaching a player takes two indexes:
     * getHomePlayerlist().get(0).getI().get(4) is the fifth row of the first wrapper, and an empty
     * outer or inner list makes get throw IndexOutOfBoundsException.
     */
    public static class HomePlayerlist{
        private List<I> I=new ArrayList<>();
        public List<I> getI() {
            return I;
        }

        public void setI(List<I> i) {
            I = i;
        }
        /**
         * Declared static, so a row is created with new LqTeahnicCount.HomePlayerlist.I() and
         * needs no enclosing wrapper instance.
         */
        public static class I{
            /**
             * Per-player columns mix types: playtime, attack, defend, helpattack and score are int
             * and read 0 when unset, while the shooting pairs, foul, rob, misplay, cover and
             * onFloor are Strings that stay null.
             */
            private String playerID;
            private String player;//球员名称
            private String location;//场位
            private int playtime;//上场时间
            /**
             * Made and attempted shots come as String pairs, shoot_hit with shoot, threemin_hit
             * with threemin and punishball_hit with punishball; a rate such as 7 of 15, about
             * 46.7%, needs both parsed and a non-zero attempt count.
             */
            private String shoot_hit;//投篮命中
            private String shoot;//投篮出
            private String threemin_hit;//三分命中
            private String threemin;//三分出
            private String punishball_hit;//罚球命中
            private String punishball;//罚球出
            private int attack;//篮板
            private int defend;//防守
            private int helpattack;//助攻
            private String foul;//犯规
            private String rob;//抢断
            private String misplay;//失误
            private String cover;//盖帽
            private int score;//积分
            private String onFloor;//技术代码

            private String playerPhoto;

            public String getPlayerPhoto() {
                return playerPhoto;
            }

            public void setPlayerPhoto(String playerPhoto) {
                this.playerPhoto = playerPhoto;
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

            /**
             * playtime is an int here, so a missing value reads 0, whereas
             * LqTeahnicCountPlayerRight keeps playtime as an Integer that can be null.
             */
            public int getPlaytime() {
                return playtime;
            }

            public void setPlaytime(int playtime) {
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

            /**
             * score is an int per player while the team scores are Strings, so checking that rows
             * add up to homescore means parsing the team value first.
             */
            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }
        }
    }

    public static class GuestPlayerList {
        /**
         * Here too the field and the row class share the name I; the getter below returns this
         * list itself, not a copy.
         */
        private List<I> I=new ArrayList<>();

        public List<I> getI() {
            return I;
        }

        public void setI(List<I> i) {
            I = i;
        }

        public class I {

            private String playerID;
            private String player;//球员名称
            private String location;//场位
            private int playtime;//上场时间
            private String shoot_hit;//投篮命中
            private String shoot;//投篮出
            private String threemin_hit;//三分命中
            private String threemin;//三分出
            private String punishball_hit;//罚球命中
            private String punishball;//罚球出
            private int attack;//篮板
            private int defend;//防守
            private int helpattack;//助攻
            private String foul;//犯规
            private String rob;//抢断
            private String misplay;//失误
            private String cover;//盖帽
            private int score;//积分
            private String onFloor;//技术代码

            private String playerPhoto;//球员头像

            public String getPlayerPhoto() {
                return playerPhoto;
            }

            public void setPlayerPhoto(String playerPhoto) {
                this.playerPhoto = playerPhoto;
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

            public int getPlaytime() {
                return playtime;
            }

            public void setPlaytime(int playtime) {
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

            /**
             * foul, rob, misplay and cover are Strings per player while the team counts such as
             * foul_away and rob_away are ints, so a row total needs each value parsed.
             */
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

            /**
             * attack, defend and helpattack are ints both here and at team level, so rows can be
             * summed without parsing, e.g. rows of 5, 3 and 2 give 10.
             */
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
        }
    }

}
