/*
 * Holds one row of BOX_HISTORY_MODEL for BoxHistoryModelDao. The DAO's first readEntity calls the
 * six-argument constructor with the columns in the order id, boxId, imgUrl, title, coin,
 * browseTime. Its second readEntity fills a blank instance through the setters. A null id marks an
 * entity not yet inserted, and after insert the DAO writes the new row id back through setId.
 */
package com.evvalor.base.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One browsed box, kept by BoxHistoryManager (one row per boxId; browseTime in epoch milliseconds).
 */
@Entity
public class BoxHistoryModel {

    @Id(autoincrement = true)
    private Long id;
    private String boxId;
    private String imgUrl;
    private String title;
    /**
     * coin and browseTime are primitives stored in NOT NULL columns, so an entity built without
     * setting them holds 0.
     */
    private int coin;
    private long browseTime;

    public BoxHistoryModel(Long id, String boxId, String imgUrl, String title, int coin,
            long browseTime) {
        this.id = id;
        this.boxId = boxId;
        this.imgUrl = imgUrl;
        this.title = title;
        this.coin = coin;
        this.browseTime = browseTime;
    }

    public BoxHistoryModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBoxId() {
        return this.boxId;
    }

    public void setBoxId(String boxId) {
        this.boxId = boxId;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCoin() {
        return this.coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public long getBrowseTime() {
        return this.browseTime;
    }

    public void setBrowseTime(long browseTime) {
        this.browseTime = browseTime;
    }
}
