/*
 * Turns JPush notification arrivals into custom notifications and routes the user when one is
 * tapped. onNotifyMessageArrived checks the stored push switch, reads the "type" field from the
 * notification extras, parses the whole extras string with Gson into the bean class for that type
 * and hands it to showPushNotification. createNotifyManager builds a broadcast PendingIntent to
 * NotifyReceive. In a main-thread coroutine it then fills a RemoteViews layout, loading images
 * with Coil on the IO dispatcher, makes sure the channel exists and posts the notification under
 * the bean's hash code. NotifyReceive later maps the type string back to a route and cancels that
 * notification through clearNotify.
 */
package com.evvalor.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import coil.Coil
import coil.request.ImageRequest

import com.blankj.utilcode.util.SPUtils

import com.evvalor.App
import com.evvalor.R
import com.evvalor.base.ktx.routeTo
import com.evvalor.push.bean.PAutoRecycleBean
import com.evvalor.push.bean.PCouponInvalidAlert
import com.evvalor.push.bean.PGoodSendoutBean
import com.evvalor.push.bean.PInviteSuccessBean
import com.evvalor.push.bean.PNewBoxBean
import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

class PushReceiver : JPushMessageReceiver() {

    /**
     * Used both as the builder's channel and for the channel created in addChannelId, so the two
     * must stay equal; on Android O and later a notification posted to a channel that does not
     * exist is not shown.
     */
    val CHANNEL_ID = "gbox_notif"
    val CHANNEL_NAME = "盲盒"

    /**
     * Coroutines started here run on the main dispatcher, so getNotiRemoteView switches to
     * Dispatchers.IO itself for image loading.
     */
    var mScope = MainScope()

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageArrived(context, message)
        // The switch defaults to true, so pushes are shown until the key has been stored as false.
        var isPush = SPUtils.getInstance().getBoolean(
            "k_push_switch",
            true
        )
        if (!isPush)
            return

        var content = message?.notificationExtras

        // TextUtils.isEmpty is also true for null, which is what makes the content!! calls below
        // non-null.
        if (TextUtils.isEmpty(content)) {
            return
        }

        val jsonObject: JSONObject
        var typeStr = ""
        // Extras that are not valid JSON, or have no "type" field, leave typeStr as the empty
        // string; the exception is caught and that empty string is what goes to getPushType.
        try {
            jsonObject = JSONObject(content)
            typeStr = jsonObject.getString("type")
        } catch (e: JSONException) {
        }


        var pushType = PushType.getPushType(typeStr)


        // Each branch parses the same full extras string into the bean class that
        // getNotiRemoteView later casts to for that type, so a type and its bean class must be
        // changed together in both places.
        when (pushType) {
            is PushType.Coupon -> {
                var couponAlertBean = fromJson<PCouponInvalidAlert>(content!!)
                showPushNotification(pushType, couponAlertBean)
            }
            is PushType.Invite -> {
                val bean = fromJson<PInviteSuccessBean>(content!!)
                showPushNotification(pushType, bean)
            }
            is PushType.ProductSend -> {
                val bean = fromJson<PGoodSendoutBean>(content!!)
                showPushNotification(pushType, bean)
            }
            is PushType.NewBox -> {
                val bean = fromJson<PNewBoxBean>(content!!)
                showPushNotification(pushType, bean)
            }
            is PushType.AutoRecycle -> {
                val bean = fromJson<PAutoRecycleBean>(content!!)
                showPushNotification(pushType, bean)
            }
            else -> {}
        }


    }


    /**
     * Json字符串转Bean实体类
     */
    inline fun <reified T> fromJson(jsonStr: String): T? {
        // Any Gson failure, such as malformed JSON or a field of the wrong type, yields null, and
        // showPushNotification then drops the message.
        var bean: T? = null
        val gson = Gson()
        try {
            bean = gson.fromJson(jsonStr, T::class.java)
        } catch (e: Exception) {
        }
        return bean
    }

    /**
     * 渠道设置
     */
    private fun addChannelId(notificationManager: NotificationManager, channelId: String, channelName: String) {
        // Channels exist only from Android O; on older versions NotificationCompat ignores the
        // builder's channel id.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        val notificationChannel =
            NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)

        // Calling this for every notification works because creating a channel with an id that
        // already exists keeps the user's settings for it.
        notificationManager?.createNotificationChannel(notificationChannel)
    }


    fun <T> showPushNotification(pushType: PushType, msgBean: T) {
        // Unknown types, and extras fromJson could not read, are dropped here, so no notification is
        // built for them.
        if (pushType is PushType.UnKnow || msgBean == null) return
        createNotifyManager(pushType, msgBean)
    }


    /**
     * 创建自定义通知栏
     */
    fun <T> createNotifyManager(pushType: PushType, msgBean: T?) {
        // The notification id is the bean's hash code, and it is also put into the intent so
        // NotifyReceive can cancel the same notification; two beans with equal hash codes replace
        // each other's notification instead of stacking.
        val hashCode = msgBean?.hashCode() ?: 0
        val intent = Intent(App.instance, NotifyReceive::class.java)
        intent.putExtra(K_TYPE, pushType.typeStr)
        intent.putExtra(K_NOTIFY_ID, hashCode)
        // The request code comes from the type string. With FLAG_UPDATE_CURRENT, notifications of
        // the same type share one PendingIntent, and the newest extras (including the notify id)
        // replace earlier ones.
        // From Android 12 (S) a PendingIntent must state its mutability.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        val pendingIntent = PendingIntent.getBroadcast(
            App.instance, pushType.typeStr.hashCode(), intent, flags
        )

        // Building the RemoteViews may suspend on image loading, so the notification appears only
        // after the image request has finished.
        mScope.launch {
            var remoteViews = getNotiRemoteView(pushType, msgBean)
            // On Android O and later the channel's importance decides how the notification alerts;
            // the priority set here takes that role on older versions.
            var mBuilder = NotificationCompat.Builder(App.instance, CHANNEL_ID)
                .setContent(remoteViews)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setDefaults(NotificationCompat.DEFAULT_ALL)

            val notification = mBuilder.build()

            val notificationManager =
                App.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The channel is created before notify so that even the first notification has a
            // channel to go to.
            addChannelId(notificationManager, CHANNEL_ID, CHANNEL_NAME)
            notificationManager.notify(hashCode, notification)

        }
    }

    /**
     * As a nested, not inner, class it has no link to a PushReceiver instance, so it works only
     * from the type string and id in the intent and the companion's clearNotify.
     */
    class NotifyReceive : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

            val pTypeStr = intent?.getStringExtra(K_TYPE)
            // A missing id extra gives -1, while a null intent gives null and skips the cancel
            // below.
            val notifyId = intent?.getIntExtra(K_NOTIFY_ID, -1)

            if (TextUtils.isEmpty(pTypeStr))
                return

            var pushType = PushType.getPushType(pTypeStr!!)

            // These routes must follow the types handled in onNotifyMessageArrived; a type added
            // there with no branch here opens nothing when tapped.
            when (pushType) {
                is PushType.Coupon -> {
                    routeTo("/w/coupon")
                }
                is PushType.Invite -> {
                    routeTo("/w/recycle_card")
                }
                is PushType.ProductSend -> {
                    routeTo("/c/my_order") { withString("t", "/c/unreceived") }
                }
                is PushType.NewBox -> {
                    routeTo("/app/home") { withString("t", "/app/tabs/home") }
                }
                is PushType.AutoRecycle -> {
                    routeTo("/c/my_box") { withString("t", "/c/unpicked") }
                }
                else -> {}
            }

            // Removes the tapped notification using the hash-code id that createNotifyManager put
            // into the intent.
            notifyId?.let {
                clearNotify(it)
            }

        }
    }

    /**
     * Runs the request with Coil's suspending execute; when it fails and no error drawable is set,
     * the result has no drawable and null is returned. The cast expects Coil to have produced a
     * bitmap-backed drawable.
     */
    private suspend fun loadBitmap(url: String?): Bitmap? {
        val loader = ImageRequest.Builder(App.instance)
            .data(url)
            .build()

        val imageLoader = Coil.imageLoader(loader.context)
        val result = imageLoader.execute(loader)
        val drawable = result.drawable

        if (drawable == null) {
            return null
        }

        return (drawable as BitmapDrawable).bitmap
    }

    /**
     * 自定义 RemoteView
     */
    private suspend fun <T> getNotiRemoteView(pushType: PushType, notifyBean: T?): RemoteViews? {

        // Each branch casts notifyBean to the bean class that onNotifyMessageArrived parses for
        // the same type, so the two mappings must agree.
        if (pushType is PushType.Invite) {
            var remoteViews =
                RemoteViews(App.instance.packageName, R.layout.item_notify_invite)
            val bean = notifyBean as PInviteSuccessBean
            val title = App.instance.getString(R.string.notify_invite_success, bean.invitedName)
            remoteViews.setTextViewText(R.id.tv_title, title)
            return remoteViews
        } else if (pushType is PushType.AutoRecycle) {
            var remoteViews =
                RemoteViews(App.instance.packageName, R.layout.item_notify_common)
            val bean = notifyBean as PAutoRecycleBean
            val title = App.instance.getString(R.string.notify_good_autorecycle)
            val desc = bean.name
            remoteViews.setTextViewText(R.id.tv_title, title)
            // Only this branch sets the title size, to 12sp; the other item_notify_common branches
            // keep the size from the layout.
            remoteViews.setTextViewTextSize(R.id.tv_title, TypedValue.COMPLEX_UNIT_SP, 12f)
            remoteViews.setTextViewText(R.id.tv_desc, desc)
            var bitmap: Bitmap? = null
            // Image loading moves to Dispatchers.IO because the calling coroutine runs on the main
            // dispatcher; the result, null after a failed load, is then passed on to the image
            // view.
            withContext(Dispatchers.IO) {

                bitmap = loadBitmap(bean.img)
            }
            remoteViews.setImageViewBitmap(R.id.imv_icon, bitmap)
            return remoteViews
        } else if (pushType is PushType.NewBox) {
            var remoteViews =
                RemoteViews(App.instance.packageName, R.layout.item_notify_common)
            val bean = notifyBean as PNewBoxBean
            val title = App.instance.getString(R.string.notify_newbox)
            val desc = bean.name
            remoteViews.setTextViewText(R.id.tv_title, title)
            remoteViews.setTextViewText(R.id.tv_desc, desc)
            var bitmap: Bitmap? = null
            withContext(Dispatchers.IO) {
                bitmap = loadBitmap(bean.img)
            }
            remoteViews.setImageViewBitmap(R.id.imv_icon, bitmap)

            return remoteViews
        } else if (pushType is PushType.ProductSend) {
            var remoteViews =
                RemoteViews(App.instance.packageName, R.layout.item_notify_common)
            val bean = notifyBean as PGoodSendoutBean
            val title = App.instance.getString(R.string.notify_good_sended)
            val desc = bean.name
            remoteViews.setTextViewText(R.id.tv_title, title)
            remoteViews.setTextViewText(R.id.tv_desc, desc)
            var bitmap: Bitmap? = null
            withContext(Dispatchers.IO) {
                bitmap = loadBitmap(bean.img)
            }
            remoteViews.setImageViewBitmap(R.id.imv_icon, bitmap)

            return remoteViews
        } else if (pushType is PushType.Coupon) {
            var remoteViews =
                RemoteViews(App.instance.packageName, R.layout.item_notify_coupon_expire)
            val bean = notifyBean as PCouponInvalidAlert
            // The coupon layout has no image: the amount goes in as plain text via toString, and
            // requireAmount is formatted into notify_coupon_desc as a string argument.
            remoteViews.setTextViewText(R.id.tv_amount, bean.amount.toString())
            val desc = App.instance.getString(
                R.string.notify_coupon_desc,
                bean.requireAmount.toString()
            )
            remoteViews.setTextViewText(R.id.tv_desc, desc)
            return remoteViews
        }

        // Any type without a branch above gets no custom view.
        return null

    }

    companion object {
        val K_TYPE = "k_type"
        val K_NOTIFY_ID = "k_noti_id"
        val K_CONTENT_BEAN = "k_content_bean"

        /**
         * Kept in the companion so NotifyReceive, which has no PushReceiver instance, can call it;
         * cancelling an id with no visible notification does nothing.
         */
        fun clearNotify(notifyId: Int) {
            val notificationManager =
                App.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(notifyId)
        }
    }

}
