// Stand-in for JPush's notification message (cn.jpush.android.api.NotificationMessage).
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
    /** The extras JSON sent with the notification. */
    public String notificationExtras;
}
