/*
 * Gson model of one record tying a user to a box, an open type and a SKU. The price and images are
 * kept as strings, and the avatar, image and price have defaults.
 */
package com.evvalor.base.entity;

import com.google.gson.annotations.SerializedName;

public class RecentlyGoodInfo {

    public static final String OPEN_TYPE_FIVE = "FIVE_BOX";

    @SerializedName("id")
    public String id;

    @SerializedName("userId")
    public String userId;

    @SerializedName("userName")
    public String userName;

    @SerializedName("userAvatar")
    public String userAvatar = "";

    @SerializedName("boxId")
    public String boxId;

    @SerializedName("openType")
    public String openType;

    @SerializedName("skuId")
    public String skuId;

    @SerializedName("skuName")
    public String skuName;

    /**
     * Kept as text with a default of "0", unlike the int prices in BoxInfo, so it must be parsed
     * before any arithmetic.
     */
    @SerializedName("skuPrice")
    public String skuPrice = "0";

    /**
     * Defaults to empty text when the key is missing, the same as userAvatar.
     */
    @SerializedName("skuImg")
    public String skuImg = "";
}
