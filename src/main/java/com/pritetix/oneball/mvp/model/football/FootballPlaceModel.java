/*
 * Group-and-child model for an expandable position list. Each instance is a top-level group, with
 * item type 0 and level 0, that names a position and holds its players. Each nested player is a
 * child row with item type 1. Through AbstractExpandableItem and MultiItemEntity from the
 * BaseRecyclerViewAdapterHelper library, an adapter can tell headers from players by item type and
 * expand groups. The expandable base is parameterised on the nested player type.
 */
package com.pritetix.oneball.mvp.model.football;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

//球队阵容(按位置)
public class FootballPlaceModel extends AbstractExpandableItem<FootballPlaceModel.player> implements MultiItemEntity {
    private String name;//位置名称
    /**
     * setPlayerList only assigns this field. It does not add anything to the sub-item list kept by
     * AbstractExpandableItem.
     */
    private List<player> playerList;//球员

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<player> getPlayerList() {
        return playerList;
    }

    public void setPlayerList(List<player> playerList) {
        this.playerList = playerList;
    }

    @Override
    public int getItemType() {
        // Fixed 0 for every group, so an adapter keyed on item type draws all position headers
        // with one layout.
        return 0;
    }

    @Override
    public int getLevel() {
        // Every group reports level 0, the top level of the expandable tree.
        return 0;
    }

    //球员
    public static class player implements MultiItemEntity {
        /**
         * A String here, while the other player models in this package use a long id.
         */
        private String id;//球员ID
        private String name;//球员名称
        private String pic;//头像
        private String number;//球衣号
        /**
         * Unset reads 0. Only the value 2 has a meaning given in this class.
         */
        private int type;//类型：2：教练

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public int getItemType() {
            // Fixed 1, which keeps player rows apart from group rows that return 0.
            return 1;
        }
    }
}
