/*
 * Adapts Retrofit calls and suspending request lambdas for coroutine callers. Each helper runs its
 * work on Dispatchers.IO inside runCatching, so a thrown exception becomes null, false or
 * State.Error rather than propagating. A request counts as successful only when the response
 * body's isSuccess() also agrees.
 */
package com.evvalor.base.ktx

import com.evvalor.base.entity.BaseResponse
import com.evvalor.base.utils.LogHelper
import com.evvalor.base.utils.State
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call

fun Map<String, *>.toJsonBody(): RequestBody {
    val json = Gson().toJson(this)
    return json.toRequestBody("application/json; charset=utf-8".toMediaType())
}

/**
 * Returns data only when the HTTP status is successful and body().isSuccess() is true; an
 * exception, a null body or a failed check yields null.
 */
suspend fun <T> Call<BaseResponse<T>>.requestSimple(): T? {
    return runCatching {
        withContext(Dispatchers.IO) { execute() }
    }.getOrNull()?.takeIf { it.isSuccessful }
        ?.takeIf { it.body()?.isSuccess() == true }
        ?.body()?.data
}

suspend fun <T> Call<BaseResponse<T>>.requestSimpleNoData(): Boolean {
    return runCatching {
        withContext(Dispatchers.IO) { execute() }
    }.getOrNull()?.takeIf { it.isSuccessful }
        ?.body()?.isSuccess() == true
}

/**
 * The message is taken from the exception on failure, or from the response's nested message on
 * success, and is logged either way.
 */
suspend fun <R> requestSafely(request: suspend () -> BaseResponse<R>): State<R> {
    var resultMsg = ""
    return withContext(Dispatchers.IO) {
        val result = runCatching {
            request()
        }
        if (result.isFailure) {
            resultMsg = result.exceptionOrNull()?.message ?: ""
        } else if (result.isSuccess) {
            resultMsg = result.getOrNull()?.message?.message ?: ""
        }
        LogHelper.d("requestSafely", resultMsg)
        val response: BaseResponse<R>? = result.getOrNull()
        // A successful response whose data is null also ends as State.Error, carrying that
        // message.
        response?.takeIf { it.isSuccess() }
            ?.data?.let { State.Success(it) }
            ?: State.Error(Throwable(resultMsg))
    }
}
