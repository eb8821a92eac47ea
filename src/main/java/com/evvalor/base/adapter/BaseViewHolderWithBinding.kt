package com.evvalor.base.adapter

import androidx.viewbinding.ViewBinding

/**
 * A BaseViewHolder that keeps the binding its item view came from.
 */
open class BaseViewHolderWithBinding<VB : ViewBinding>(val binding: VB) : BaseViewHolder(binding.root)
