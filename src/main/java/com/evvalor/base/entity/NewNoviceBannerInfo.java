/*
 * Gson model pairing a box id with a banner image URL, which defaults to empty text.
 */
package com.evvalor.base.entity;

import com.google.gson.annotations.SerializedName;

public class NewNoviceBannerInfo {

    @SerializedName("boxId")
    public String boxId;

    @SerializedName("bannerImg")
    public String bannerImg = "";

}
