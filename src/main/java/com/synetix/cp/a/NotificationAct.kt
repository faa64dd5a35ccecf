/*
 * A bare ListView is the whole screen, and BaseFragment.fillList fetches the notifications in the
 * background and shows one row per note. A reply with no notification list still sets an adapter,
 * which leaves the list empty.
 */
package com.synetix.cp.a

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.ListView
import com.synetix.cp.frag.BaseFragment

/** The backend's notes. */
class NotificationAct : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = ListView(this)
        setContentView(list)
        BaseFragment.fillList(list, BaseFragment.apiService().getNotifications()) { reply ->
            reply.notificationList.orEmpty().map { it.note }
        }
    }
}
