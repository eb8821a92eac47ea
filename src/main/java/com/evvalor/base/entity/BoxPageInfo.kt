/*
 * Pairs a page number with the boxes loaded for it; the list may be null.
 */
package com.evvalor.base.entity

data class BoxPageInfo(val curPage: Int, val boxList: List<BoxInfo>?)
