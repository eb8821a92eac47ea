/*
 * Shows a modal privacy-consent dialog whose text contains two red clickable links that open web
 * pages, plus reject and accept buttons. All setup happens in init: the content view, a full-width
 * window, disabled cancelling, the button listener and the spannable text. A button press
 * dismisses the dialog and then reports the choice to the callback as true for accept, false
 * otherwise.
 */
package com.evvalor.ui

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evvalor.R
import com.evvalor.base.ktx.launchWebActivity

class PrivacyStep1Dialog(context: Context, callback: (accept: Boolean) -> Unit) :
    Dialog(context) {

    init {

        setContentView(R.layout.dialog_privacy_step1)

        // layout
        val win = window
        if (win != null) {
            win.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            // A default ColorDrawable is transparent, so the window draws no background of its own
            // behind the layout.
            win.setBackgroundDrawable(ColorDrawable())
        }

        // With back-press and outside-touch cancelling off, the two buttons are the only way this
        // class closes the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // buttons
        val rejectBtn = findViewById<View>(R.id.reject)
        val acceptBtn = findViewById<View>(R.id.accept)

        // The shared listener tells the buttons apart by identity with acceptBtn, so any other
        // view passed in reports false.
        val btnClick: (View) -> Unit = {
            dismiss()
            if (it === acceptBtn) {
                callback(true)
            } else {
                callback(false)
            }
        }
        rejectBtn.setOnClickListener(btnClick)
        acceptBtn.setOnClickListener(btnClick)

        // content
        val contentTv = findViewById<TextView>(R.id.content)
        val contentText = SpannableStringBuilder(
            context.getString(
                R.string.splash_privacy_step1_1,
                context.getString(R.string.app_name),
            )
        )
        // contentLen marks where the second string starts, and the span offsets are counted from
        // it. Example: if contentLen is 40, the first link covers indices 41–44 and the second
        // 48–51. If the second string is shorter than 12 characters, setSpan throws
        // IndexOutOfBoundsException.
        val contentLen = contentText.length
        contentText.append(context.getString(R.string.splash_privacy_step1_2))
        contentText.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                // The super call keeps the default link styling, such as the underline, and only
                // the colour is replaced.
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@PrivacyStep1Dialog.context, R.color.red)
            }

            override fun onClick(widget: View) {
                launchWebActivity("https://res.example/static/box/user_agreement.html")
            }
        }, contentLen + 1, contentLen + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        contentText.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@PrivacyStep1Dialog.context, R.color.red)
            }

            override fun onClick(widget: View) {
                launchWebActivity("https://res.example/static/box/privacy-policy.html")
            }
        }, contentLen + 8, contentLen + 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Text appended here comes after both span ranges and does not change them.
        contentText.append(context.getString(R.string.splash_privacy_step1_3))
        contentTv.text = contentText
        // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpan onClick
        // handlers.
        contentTv.movementMethod = LinkMovementMethod.getInstance()
    }
}
