package com.synetix.cp.a

import android.content.Intent
import android.view.View
import com.synetix.cp.activity.LoginActivity
import com.synetix.cp.helper.UserSession

/** Logs the user out: the session is cleared and the login screen replaces the dashboard. */
class LogoutConfirmListener(private val touchListener: DrawerTouchListener) : View.OnClickListener {

    override fun onClick(v: View) {
        val activity = touchListener.activity
        // The session is cleared before the login screen starts, so it opens signed out.
        UserSession(activity).clear()
        activity.startActivity(Intent(activity, LoginActivity::class.java))
        // Finishing keeps Back from returning to the dashboard.
        activity.finish()
    }
}

/** Keeps the user signed in; the dialog closes by itself. */
class LogoutCancelListener : View.OnClickListener {

    override fun onClick(v: View) {
    }
}
