/*
 * Lists the HTTP endpoint addresses as constants, each built by appending a fixed path to
 * URL_BASE, so pointing every endpoint at another server means editing that one value. Paths are
 * grouped by resource: user accounts, basketball and football data, banners, news, signing, likes,
 * community posts, feedback, messages, collections, follows, experts, SMS and match programs.
 * Every field is implicitly public static final, so any class can read them without implementing
 * the interface.
 */
package com.pritetix.oneball.mvp.config;

public interface URLConfig {

    /**
     * URL_BASE has no trailing slash and every path below starts with one, so each joined value
     * has a single separator; adding a slash here would double it. Being constant expressions,
     * these values are copied into classes that read them when those classes are built, so
     * changing URL_BASE means rebuilding those classes as well.
     */
    String URL_BASE = "https://api.sportsapp.example";

    /**
     * User endpoints sit under /user, except integral, share and share-record lookups, which use
     * their own resource segments.
     */
    String URL_USER_LOGIN = URL_BASE+"/user/login";
    String URL_USER_REGISTER = URL_BASE+"/user/registered";
    String URL_USER_CHANGE = URL_BASE + "/user/changePassword";
    String URL_USER_FORGET = URL_BASE + "/user/forgetPassword";
    String URL_USER_GETBYID= URL_BASE + "/user/getById";
    String URL_USER_UPDATE = URL_BASE + "/user/update";
    String URL_USER_INTEGRAL_SEARCHLIST = URL_BASE + "/userIntegral/searchList";
    String URL_USERPULLBLACK = URL_BASE + "/user/pullBlack";
    String URL_USERDEL = URL_BASE + "/user/del";
    String URL_USER_SHARE_GET = URL_BASE+"/userShare/getByUserId";
    String URL_USER_SEARCH_LIST = URL_BASE+"/user/searchList";
    String URL_USER_RECORD_SEARCH_LIST = URL_BASE+"/userShareRecord/searchList";
    /**
     * Version and system-setting lookups are single resources read by the get-style paths rather
     * than list searches.
     */
    String URL_GET_APP_VERSION = URL_BASE+"/appVersion/getAppVersion";
    String URL_SYSTEMSETTING = URL_BASE+"/systemSetting/getById";
    /**
     * Basketball endpoints share the /basketball prefix and mostly mirror the football group
     * further down, which uses the same last segment under /football.
     */
    String URL_BASKETBALL_ANALY = URL_BASE+"/basketball/analy";
    String URL_BASKETBALL_BESTPLAYER = URL_BASE+"/basketball/bestPlayer";
    String URL_BASKETBALL_BESTTEAM = URL_BASE+"/basketball/bestTeam";
    String URL_BASKETBALL_CHANGE = URL_BASE+"/basketball/change";
    String URL_BASKETBALL_COUNTRY = URL_BASE+"/basketball/leagueCountry";
    String URL_BASKETBALL_LEAGUE = URL_BASE+"/basketball/league";
    String URL_BASKETBALL_LEAGUETAB = URL_BASE+"/basketball/dataTabLeague";
    String URL_BASKETBALL_LINEUP = URL_BASE+"/basketball/lineup";
    String URL_BASKETBALL_LQODDS = URL_BASE+"/basketball/lqOdds";
    /**
     * URL_BASKETBALL_LQODDSBSK points at oddsChild, the same last segment as
     * URL_FOOTBALL_MATCHPODDSCHILD under the football prefix.
     */
    String URL_BASKETBALL_LQODDSBSK = URL_BASE+"/basketball/oddsChild";
    String URL_BASKETBALL_LQPLAYER = URL_BASE+"/basketball/lqPlayer";
    String URL_BASKETBALL_LQRANGINGS = URL_BASE+"/basketball/lqRankings";
    String URL_BASKETBALL_LQSCHEDULE = URL_BASE+"/basketball/lqSchedule";
    String URL_BASKETBALL_MATCHDETAIL = URL_BASE+"/basketball/matchDetail";
    /**
     * Both match-tab constants end in matchTab2, with the digit part of the path itself.
     */
    String URL_BASKETBALL_MATCHTAB = URL_BASE+"/basketball/matchTab2";
    String URL_BASKETBALL_MATCHTEAM = URL_BASE+"/basketball/matchTeam";
    /**
     * URL_BASKETBALL_NEW and URL_FOOTBALL_INRUY both resolve to injuryNew under their own sport
     * prefixes.
     */
    String URL_BASKETBALL_NEW = URL_BASE+"/basketball/injuryNew";
    String URL_BASKETBALL_PLACE = URL_BASE+"/basketball/matchPlace";
    String URL_BASKETBALL_PLAYERTAB = URL_BASE+"/basketball/dataTabPlayer";
    String URL_BASKETBALL_PLAYERS = URL_BASE+"/basketball/players";
    String URL_BASKETBALL_SCHEDULE = URL_BASE+"/basketball/scheduleSeason";
    String URL_BASKETBALL_SRARCH = URL_BASE+"/basketball/search";
    String URL_BASKETBALL_TEAM = URL_BASE+"/basketball/team";
    String URL_BASKETBALL_TEAMTAB = URL_BASE+"/basketball/dataTabTeam";
    String URL_BASKETBALL_TODAY = URL_BASE+"/basketball/today";
    String URL_SPORTS_SETTING = URL_BASE+"/sportsSetting/getById";
    /**
     * Banner and news follow the searchList / getById pair used by several resources here: one
     * path for lists, one for a single item.
     */
    String URL_BANNER_SEARCH_LIST = URL_BASE+"/banner/searchList";
    String URL_BANNER_GETBYID = URL_BASE+"/banner/getById";
    String URL_NEWS_SEARCH_LIST = URL_BASE+"/news/searchList";
    String URL_NEWS_GETBYID = URL_BASE+"/news/getById";
    String URL_NEWS_CLASSIFY_SEARCH_LIST = URL_BASE+"/newsClassify/searchList";
    /**
     * File uploads go to a single path shared by every caller that sends files.
     */
    String URL_UPLOAD_FILE = URL_BASE+"/upload/file";
    String URL_NEWS_RECORD_SEARCH_LIST = URL_BASE+"/newsRecord/searchList";
    String URL_NEWS_RECORD_SAVE = URL_BASE+"/newsRecord/save";
    String URL_NEWS_RECORD_REPORT_SAVE = URL_BASE+"/newsRecordReport/save";
    /**
     * Signing has one read path keyed by user id and one save path.
     */
    String URL_SIGN_GETSIGN = URL_BASE+"/sign/getSignByUserId";
    String URL_SIGN_SAVE = URL_BASE+"/sign/save";
    String URL_LIKE_RECORD_SAVE = URL_BASE+"/likeRecord/save";
    String URL_LIKE_LIST = URL_BASE+"/likeRecord/searchList";
    /**
     * Community paths cover posting, listing, detail, deletion and attention lists; record and
     * report paths sit under their own communityRecord, communityReport and communityRecordReport
     * segments.
     */
    String URL_COMMUNITY_COMMUNITYPOST = URL_BASE+"/community/communityPost";
    String URL_COMMUNITY_SEARCHLIST = URL_BASE+"/community/searchList";
    String URL_COMMUNITY_ATTENTION_LIST = URL_BASE+"/community/getUserAttentionList";
    String URL_COMMUNITY_GETCOMMUNITYDETAIL = URL_BASE+"/community/getCommunityDetail";
    String URL_COMMUNITY_DELETE = URL_BASE+"/community/delete";
    String URL_COMMUNITYRECORD_COMMUNITYPOST = URL_BASE+"/communityRecord/communityRecordPost";
    String URL_COMMUNITY_GETCOMMUNITYLIST = URL_BASE+"/community/getCommunityList";
    String URL_COMMUNITY_GETCOMMUNITYINDEX = URL_BASE+"/community/getCommunityIndex";
    String URL_COMMUNITY_RECORD_LIST = URL_BASE+"/communityRecord/searchList";
    String URL_COMMUNITYREPORT_SAVE = URL_BASE+"/communityReport/save";
    String URL_COMMUNITYRECORDREPORT_SAVE = URL_BASE+"/communityRecordReport/save";
    /**
     * Feedback uses the save, searchList and getById trio.
     */
    String URL_FEEDBACK_SAVE = URL_BASE+"/feedback/save";
    String URL_FEEDBACK_SEARCH_LIST = URL_BASE+"/feedback/searchList";
    String URL_FEEDBACK_GET = URL_BASE+"/feedback/getById";
    /**
     * Message lists come from messageRecord, while read state is fetched and removed through
     * userMessageRead by user id.
     */
    String URL_MESSAGE_SEARCH_LIST = URL_BASE+"/messageRecord/searchList";
    String URL_MESSAGE_GET = URL_BASE+"/userMessageRead/getByUserId";
    String URL_MESSAGE_REMOVE = URL_BASE+"/userMessageRead/remove";
    /**
     * Match collections offer a check path and a list path under sportsMatchCollect.
     */
    String URL_COLLECT_CHECK= URL_BASE+"/sportsMatchCollect/check";
    String URL_COLLECT_LIST= URL_BASE+"/sportsMatchCollect/searchList";
    /**
     * Following users and following experts use separate resources, attentionUser and
     * attentionExpert, each with searchList and save.
     */
    String URL_ATTENTION_LIST= URL_BASE+"/attentionUser/searchList";
    String URL_ATTENTION_SAVE= URL_BASE+"/attentionUser/save";
    String URL_ATTENTION_EXPERT_LIST= URL_BASE+"/attentionExpert/searchList";
    String URL_ATTENTION_EXPERT_SAVE= URL_BASE+"/attentionExpert/save";
    /**
     * Expert profile paths include both getById and getInfoById as distinct endpoints.
     */
    String URL_EXPERT_SAVE= URL_BASE+"/expert/save";
    String URL_EXPERT_UPDATE= URL_BASE+"/expert/update";
    String URL_EXPERT_GET= URL_BASE+"/expert/getById";
    String URL_EXPERT_GET_INFO= URL_BASE+"/expert/getInfoById";
    /**
     * SMS sending is a single path under /sms.
     */
    String URL_SMS_SNED = URL_BASE+"/sms/send";
    /**
     * Match-program paths cover save, buy, get, delete and list; the attention list below also
     * lives under matchProgram.
     */
    String URL_MATCH_PROGRAM_SAVE= URL_BASE+"/matchProgram/save";
    String URL_MATCH_PROGRAM_BUY_PROGRAM = URL_BASE+"/matchProgram/buyProgram";
    String URL_MATCH_PROGRAM_GET= URL_BASE+"/matchProgram/getById";
    String URL_MATCH_PROGRAM_DELETE= URL_BASE+"/matchProgram/delete";
    String URL_MATCH_PROGRAM_SEARCH_LIST= URL_BASE+"/matchProgram/searchList";
    /**
     * Quiz, statistics and order lists each have their own resource segment.
     */
    String URL_MATCH_QUZI_SAVE= URL_BASE+"/matchQuzi/save";
    String URL_MATCH_QUZI_LIST= URL_BASE+"/matchQuzi/searchList";
    String URL_MATCH_STATISTICS_LIST= URL_BASE+"/matchStatistics/searchList";
    String URL_MATCH_ORDER_SEARCHLIST= URL_BASE+"/matchProgramOrder/searchList";
    /**
     * Match lookups by id and list both sit under /match.
     */
    String URL_MATCH_GET_ID = URL_BASE+"/match/getById";
    String URL_ATTENTION_MATCH_LIST = URL_BASE+"/matchProgram/searchAttentionList";
    String URL_MATCH_GET_LIST = URL_BASE+"/match/getMatchList";
    /**
     * getMatchList resolves to URL_BASE followed directly by /getMatchList, with no resource
     * segment, so it differs from URL_MATCH_GET_LIST, which inserts /match first.
     */
    String getMatchList = URL_BASE+"/getMatchList";
    /**
     * Football endpoints share the /football prefix; most last segments match the basketball
     * group, while competitionResults, dataIndex, fifa, jiFen, score and the rest have no
     * basketball twin.
     */
    String URL_FOOTBALL_ANALY = URL_BASE+"/football/analy";
    String URL_FOOTBALL_BESTPLAYER = URL_BASE+"/football/bestPlayer";
    String URL_FOOTBALL_BESTTEAM = URL_BASE+"/football/bestTeam";
    String URL_FOOTBALL_CHANGE= URL_BASE+"/football/change";
    String URL_FOOTBALL_COMPETION_RESULTS= URL_BASE+"/football/competitionResults";
    String URL_FOOTBALL_DATAINDEX = URL_BASE+"/football/dataIndex";
    String URL_FOOTBALL_FIFA = URL_BASE+"/football/fifa";
    String URL_FOOTBALL_INRUY = URL_BASE+"/football/injuryNew";
    String URL_FOOTBALL_JIFEN = URL_BASE+"/football/jiFen";
    String URL_FOOTBALL_LEAGUE = URL_BASE+"/football/league";
    String URL_FOOTBALL_LEAGUETAB = URL_BASE+"/football/dataTabLeague";
    String URL_FOOTBALL_LINEUP = URL_BASE+"/football/lineup";
    String URL_FOOTBALL_MATCHDETAIL = URL_BASE+"/football/matchDetail";
    String URL_FOOTBALL_MATCHPLAYER = URL_BASE+"/football/matchPlayer";
    String URL_FOOTBALL_MATCHPODDSCHILD = URL_BASE+"/football/oddsChild";
    String URL_FOOTBALL_MATCHTAB = URL_BASE+"/football/matchTab2";
    String URL_FOOTBALL_MATCHTEAM = URL_BASE+"/football/matchTeam";
    /**
     * URL_FOOTBALL_ODDS ends in odds and URL_FOOTBALL_MATCHPODDSCHILD in oddsChild, so they are
     * two separate endpoints.
     */
    String URL_FOOTBALL_ODDS= URL_BASE+"/football/odds";
    String URL_FOOTBALL_PLACE= URL_BASE+"/football/matchPlace";
    /**
     * Singular player and plural players are separate paths, as in the basketball group.
     */
    String URL_FOOTBALL_PLAYER= URL_BASE+"/football/player";
    String URL_FOOTBALL_PLAYERS= URL_BASE+"/football/players";
    String URL_FOOTBALL_PLAYERTAB= URL_BASE+"/football/dataTabPlayer";
    String URL_FOOTBALL_SCHEDULE= URL_BASE+"/football/scheduleSeason";
    String URL_FOOTBALL_SCORE= URL_BASE+"/football/score";
    String URL_FOOTBALL_SEARCH= URL_BASE+"/football/search";
    String URL_FOOTBALL_TEAM= URL_BASE+"/football/team";
    /**
     * The data-tab paths for league, player and team end with dataTabLeague, dataTabPlayer and
     * dataTabTeam under each sport prefix.
     */
    String URL_FOOTBALL_TEAMTAB= URL_BASE+"/football/dataTabTeam";
}
