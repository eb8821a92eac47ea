/*
 * Holds one page of diamond-exchange goods read by Gson, plus a page index that starts at 1.
 */
package com.evvalor.base.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DiamondExchangePageInfo {

    /**
     * Has no SerializedName, so Gson maps it by its field name; it stays 1 unless the JSON or a
     * caller sets it.
     */
    public int curPageIndex = 1;
    /**
     * Starts as an empty list, so a page without a list key still has a non-null list.
     */
    @SerializedName("list")
    public List<DiamondExchangeInfo> goodsList = new ArrayList<>();

    /**
     * Each entry names a product and a SKU, with its diamond price and the number already
     * exchanged.
     */
    public static class DiamondExchangeInfo {

        @SerializedName("id")
        public String id;

        @SerializedName("categoryId")
        public String categoryId;

        @SerializedName("productId")
        public String productId;

        @SerializedName("productName")
        public String productName;

        @SerializedName("productImg")
        public String productImg;

        @SerializedName("skuId")
        public String skuId;

        //兑换数量
        @SerializedName("exchangeNum")
        public int exchangedAmount;

        //商品价格
        @SerializedName("diamondPrice")
        public int productPrice;

    }
}
