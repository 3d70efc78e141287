/*
 * Splits one hard-coded standings string into per-group models. Segments are separated by '|' and
 * fields by '^'. A segment containing the group-header marker starts a new DataJiFenModel keyed by
 * its first field. Each following segment with exactly 14 fields is added as a raw string to that
 * model's value list. The result list stays local to main.
 */
package com.pritetix.oneball.view;

import com.pritetix.oneball.mvp.model.DataJiFenModel;

import java.util.ArrayList;
import java.util.List;

public class JsonUtil {
    public static void main(String[] args){
        String fixture =" |A组积分^Group A^|1^271^#ff0000^巴黎聖日門^Paris Saint Germain (PSG)^巴黎圣日尔曼^6^5^1^0^17^2^15^16^|2^82^#ff0000^皇家馬德里^Real Madrid^皇家马德里^6^3^2^1^14^8^6^11^|3^148^^布魯日^Club Brugge^布鲁日^6^0^3^3^4^12^-8^3^|4^516^^加拉塔沙雷^Galatasaray^加拉塔萨雷^6^0^2^4^1^14^-13^2^|B组积分^Group B^|1^88^#ff0000^拜仁慕尼黑^Bayern Munchen^拜仁慕尼黑^6^6^0^0^24^5^19^18^|2^33^#ff0000^熱刺^Tottenham Hotspur^托特纳姆热刺^6^3^1^2^18^14^4^10^|3^568^^奧林比亞高斯^Olympiakos Piraeus^奥林匹亚科斯^6^1^1^4^8^14^-6^4^|4^612^^貝爾格萊德紅星^Crvena Zvezda^贝尔格莱德红星^6^1^0^5^3^20^-17^3^|C组积分^Group C^|1^26^#ff0000^曼城^Manchester City^曼彻斯特城^6^4^2^0^16^4^12^14^|2^154^#ff0000^阿特蘭大^Atalanta^亚特兰大^6^2^1^3^8^12^-4^7^|3^716^^薩克達^FC Shakhtar Donetsk^顿涅茨克矿工^6^1^3^2^8^13^-5^6^|4^653^^薩格勒布戴拿模^Dinamo Zagreb^萨格勒布迪纳摩^6^1^2^3^10^13^-3^5^|D组积分^Group D^|1^166^#ff0000^祖雲達斯^Juventus^尤文图斯^6^5^1^0^12^4^8^16^|2^109^#ff0000^馬德里體育會^Atletico Madrid^马德里竞技^6^3^1^2^8^5^3^10^|3^165^^利華古遜^Bayer Leverkusen^勒沃库森^6^2^0^4^5^9^-4^6^|4^420^^莫斯科火車頭^Lokomotiv Moscow^莫斯科火车头^6^1^0^5^4^11^-7^3^|E组积分^Group E^|1^25^#ff0000^利物浦^Liverpool^利物浦^6^4^1^1^13^8^5^13^|2^1419^#ff0000^拿玻里^Napoli^那不勒斯^6^3^3^0^11^4^7^12^|3^9^^薩爾斯堡^Red Bull Salzburg^萨尔茨堡^6^2^1^3^16^13^3^7^|4^147^^亨克^Racing Genk^亨克^6^0^1^5^5^20^-15^1^|F组积分^Group F^|1^84^#ff0000^巴塞隆拿^FC Barcelona^巴塞罗那^6^4^2^0^9^4^5^14^|2^99^#ff0000^多蒙特^Borussia Dortmund^多特蒙德^6^3^1^2^8^8^0^10^|3^152^^國際米蘭^Inter Milan^国际米兰^6^2^1^3^10^9^1^7^|4^651^^布拉格斯拉維亞^Slavia Praha^布拉格斯拉维亚^6^0^2^4^4^10^-6^2^|G组积分^Group G^|1^13201^#ff0000^RB萊比錫^RB Leipzig^RB莱比锡^6^3^2^1^10^8^2^11^|2^205^#ff0000^里昂^Lyon^里昂^6^2^2^2^9^8^1^8^|3^463^^賓菲加^Benfica^本菲卡^6^2^1^3^10^11^-1^7^|4^395^^聖彼德斯堡^Zenit St. Petersburg^圣彼得堡泽尼特^6^2^1^3^7^9^-2^7^|H组积分^Group H^|1^91^#ff0000^華倫西亞^Valencia^巴伦西亚^6^3^2^1^9^7^2^11^|2^24^#ff0000^車路士^Chelsea^切尔西^6^3^2^1^11^9^2^11^|3^253^^阿積士^AFC Ajax^阿贾克斯^6^3^1^2^12^6^6^10^|4^266^^利爾^Lille^里尔^6^0^1^5^4^14^-10^1^|备注：有颜色球队表示已出线球队^Remark: The colored team has qualified for the next round.^";
        // Drops the space-and-pipe pair so that the first segment after splitting is the group A
        // header, which the loop needs because the row branch writes to the current model.
        fixture = fixture.replace(" |","");

         String[] segments = fixture.split("\\|");
         List<DataJiFenModel> groupList = new ArrayList<>();

        DataJiFenModel model = null;
        for (int i = 0; i < segments.length; i++) {
             // The header closes the previous group before opening a new one; at index 0 there is
             // no previous model yet, so nothing is added.
             if (segments[i].contains("组积分")){
                 if (i!=0){
                     groupList.add(model);
                 }
                 model = new DataJiFenModel();
                 model.setKey(segments[i].split("\\^")[0]);
             }else {
                 // Row segments have 14 fields, for example rank, id, colour, three names and
                 // eight numbers; an empty colour still counts because split keeps inner empty
                 // fields. The trailing remark has only two fields, so it is skipped.
                 if (segments[i].split("\\^").length==14)
                 model.getValue().add(segments[i]);
                 // This check runs whether or not the row was kept, so the trailing remark segment
                 // flushes group H. A header in the last position would never be flushed.
                 if (i==segments.length-1){
                     groupList.add(model);
                 }
             }
         }
    }

}
