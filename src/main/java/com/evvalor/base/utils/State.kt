/*
 * Models a load as Loading, Success carrying its data, or Error with an optional cause.
 */
package com.evvalor.base.utils

/**
 * 加载状态封装
 */
sealed class State<out T> {

    class Loading : State<Nothing>()

    class Success<out T>(val data: T) : State<T>()

    class Error(val e: Throwable? = null) : State<Nothing>()

}
