/*
 * Gson model of a mystery box, exposed through IMysteryBoxModel for shared display code. The image
 * comes from the first product, the title from skuName and the coin value from skuPrice. The two
 * price strings are formatted from the integer amounts the first time they are asked for, then
 * cached.
 */
package com.evvalor.base.entity;

import androidx.annotation.NonNull;

import com.evvalor.base.ktx.NumberExtKt;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BoxInfo implements IMysteryBoxModel {

    @SerializedName("buyNum")
    public int buyNum;

    @SerializedName("id")
    public String id;

    @SerializedName("productMaxWorth")
    public int productMaxWorth;

    @SerializedName("productMinWorth")
    public int productMinWorth;

    /**
     * Together with price, this feeds getTitle and getCoin. The defaults give an empty title and a
     * coin value of 0 when the keys are missing.
     */
    @SerializedName("skuName")
    public String name = "";

    @SerializedName("skuPrice")
    public int price = 0;

    @SerializedName("productNum")
    public int productNum;

    @SerializedName("products")
    public List<GoodBean> goods;

    /**
     * An empty string means the value is not yet computed; if formatting ever yields an empty
     * string, it is recomputed on every call.
     */
    private String boxPrice = "";
    private String productPriceRance = "";

    @NonNull
    @Override
    public String getBoxId() {
        // Concatenation turns a null id into the text "null" instead of returning null.
        return "" + id;
    }

    @NonNull
    @Override
    public String getImgUrl() {
        if (goods != null && !goods.isEmpty()) {
            // Uses the first product's picture; a null or empty product list gives an empty URL.
            return goods.get(0).getPicUrl();
        }
        return "";
    }

    @NonNull
    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public int getCoin() {
        return price;
    }

    public String getBoxPrice() {
        if (boxPrice.isEmpty()) {
            boxPrice = NumberExtKt.getToYuan(price);
        }
        return boxPrice;
    }

    public String getProductPriceRance() {
        if (productPriceRance.isEmpty()) {
            // Built once from both worth bounds. Changes to productMinWorth or productMaxWorth
            // after the first call do not show up.
            productPriceRance = "￥" + NumberExtKt.getToYuan(productMinWorth) + "~￥" + NumberExtKt.getToYuan(productMaxWorth);
        }
        return productPriceRance;
    }

}
