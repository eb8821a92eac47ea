/*
 * Common read-only view of a box: its id, image URL, title and coin amount, with each text value
 * non-null.
 */
package com.evvalor.base.entity;

import androidx.annotation.NonNull;

public interface IMysteryBoxModel {
    @NonNull
    String getBoxId();

    @NonNull
    String getImgUrl();

    @NonNull
    String getTitle();

    int getCoin();
}
