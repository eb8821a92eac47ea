/*
 * Retrofit service with suspend calls that wrap each payload in BaseResponse: three GETs read
 * sign-in and daily-task state, and one POST records the sign-in.
 */
package com.evvalor.net

import com.evvalor.base.entity.BaseResponse
import com.evvalor.net.entity.DailyTaskBean
import com.evvalor.net.entity.SignInBoonBean
import com.evvalor.net.entity.SignInRecord
import retrofit2.http.GET
import retrofit2.http.POST

interface Api {

    @GET("api/v1/activity/signInRecord")
    suspend fun getSignInRecord(): BaseResponse<SignInRecord>

    @GET("api/v1/activity/signIn/reward")
    suspend fun getDayTaskBoon(): BaseResponse<List<SignInBoonBean>>


    @GET("api/v1/activity/dayTaskRecord")
    suspend fun dayTaskRecord(): BaseResponse<List<DailyTaskBean>>

    @POST("api/v1/activity/signIn")
    suspend fun dailySign(): BaseResponse<Unit>
}
