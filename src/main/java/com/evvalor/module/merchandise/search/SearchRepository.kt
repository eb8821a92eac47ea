/*
 * Serves search data: hot keywords and results come from the network through SearchApi, with any
 * thrown error turned into null, while history is kept as a JSON string list in a private
 * SharedPreferences file. Saving reads the list, moves the keyword to the front and trims it to
 * CACHE_LIMIT, all under a lock on the preferences object; reading parses the same key, and
 * clearing wipes the file.
 */
package com.evvalor.module.merchandise.search

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.evvalor.base.entity.BaseResponse
import com.evvalor.base.internet.RequestClient
import com.blankj.utilcode.util.Utils
import com.evvalor.module.merchandise.search.bean.SearchResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

// Maximum number of search history entries kept
private const val CACHE_LIMIT = 10

class SearchRepository : ISearchRepository {

    private var SEARCH_HISTORY = "search_history"
    private var NAME_SEARCH_ITEM = "name_search_item"

    fun getSearchHistorySp(): SharedPreferences {
        return Utils.getApp().getSharedPreferences(SEARCH_HISTORY, Context.MODE_PRIVATE)
    }

    override suspend fun fetchHotKeywords(): BaseResponse<List<String>>? = kotlin.runCatching {
        RequestClient.get().getService(SearchApi::class.java).fetchHotKeywords()
    }.getOrNull()

    override suspend fun search(pageIndex: Int, content: String) = kotlin.runCatching {
        RequestClient.get().getService(SearchApi::class.java).search(pageIndex, content)
    }.getOrNull()

    override suspend fun saveSearchHistory(content: String) {
        val gson = Gson()
        // Saves run on IO threads and can overlap. The lock keeps each read and its write together,
        // so a keyword saved at the same moment is not lost.
        synchronized(getSearchHistorySp()) {
            val itemsString = getSearchHistorySp().getString(NAME_SEARCH_ITEM, "")
            val cacheList = when (TextUtils.isEmpty(itemsString)) {
                true -> mutableListOf()
                else -> gson.fromJson<List<String>>(
                    itemsString,
                    object : TypeToken<List<String>>() {}.type
                ).toMutableList()
            }
            // Removing first keeps entries unique: saving a to [b, a, c] gives [a, b, c], not a
            // duplicate.
            cacheList.remove(content)
            cacheList.add(0, content)
            // A list of at most CACHE_LIMIT grows by one here, so dropping the oldest entry
            // restores the limit.
            if (cacheList.size > CACHE_LIMIT) cacheList.removeAt(cacheList.lastIndex)
            getSearchHistorySp().edit().putString(NAME_SEARCH_ITEM, gson.toJson(cacheList)).apply()
        }
    }


    override suspend fun getSearchHistory(): List<String> {
        val itemsString = getSearchHistorySp()
            .getString(NAME_SEARCH_ITEM, "")

        // No stored value yields an empty list instead of a parse.
        if (TextUtils.isEmpty(itemsString)) return mutableListOf()
        val itemList = Gson().fromJson<List<String>>(
            itemsString,
            object : TypeToken<List<String>>() {}.type
        )
        return itemList.toList()
    }

    override fun clearHistorySearchTag() {
        // Clears every key in the history file, not only the list.
        getSearchHistorySp().edit().clear().apply()
    }
}
