/*
 * Shows a full-screen TextView whose only content is the text "LoginActivity"; no login handling
 * or layout resource is involved.
 */
package com.evvalor.module.user.ui

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class LoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in code and set as the whole content view.
        val textView = TextView(this)
        textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        textView.text = "LoginActivity"
        setContentView(textView)
    }

}
