/*
 * Suspending helpers that inflate a LayoutStub into a header layout and return that layout's
 * generated view binding bound to the inflated view.
 */
package com.evvalor.base.widget.header

import android.view.View
import com.evvalor.base.R
import com.evvalor.base.databinding.CommonSearchHeaderBinding
import com.evvalor.base.databinding.HeaderTitleBinding
import com.evvalor.base.widget.LayoutStub

suspend fun LayoutStub.toTitleHeader(): HeaderTitleBinding =
    inflate(R.layout.header_title).run { HeaderTitleBinding.bind(this) }

/**
 * Same pattern, for the search header layout.
 */
suspend fun LayoutStub.toSearchHeader(): CommonSearchHeaderBinding =
    inflate(R.layout.common_search_header).run { CommonSearchHeaderBinding.bind(this) }
