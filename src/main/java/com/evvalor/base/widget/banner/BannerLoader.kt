package com.evvalor.base.widget.banner

import android.content.Context
import android.view.View

/**
 * Makes and fills the page view that Banner shows for one item of type T.
 */
interface BannerLoader<T, V : View> {

    fun createView(context: Context): V

    fun bindView(context: Context, data: T, view: V)
}
