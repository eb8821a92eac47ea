package com.evvalor.module.merchandise.search

/**
 * 搜索 Tag 类型定义(热门、历史)
 */
sealed class TagType {
    /**
     * 热门搜索 Tag
     */
    class HotTag : TagType()

    /**
     * 搜索历史 Tag
     */
    class HistoryTag : TagType()
}
