package com.evvalor.module.address.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * Unwraps a Context to the Activity behind it, or null when it has none.
 */
fun activity(context: Context): Activity? {
    var ctx: Context? = context
    while (ctx is ContextWrapper) {
        if (ctx is Activity) return ctx
        ctx = ctx.baseContext
    }
    return null
}
