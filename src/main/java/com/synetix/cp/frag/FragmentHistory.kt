/*
 * Shows the signed-in user's withdraw appeals as text rows. It sends the stored user name and key
 * in a UserAlterPayload to listThesaurus, and fillList turns each appeal into one line with its
 * number, date, requested amount and what was given.
 */
package com.synetix.cp.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.synetix.cp.helper.Preferences
import com.synetix.cp.helper.UserSession
import com.synetix.cp.model.UserAlterPayload

/** The user's withdraw appeals. */
class FragmentHistory : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = ListView(requireContext())
        val request = UserAlterPayload()
        request.setUserName(UserSession(requireContext()).getUserName())
        request.setAlter(Preferences(requireContext()).getAlter())
        fillList(list, apiService().listThesaurus(request)) { reply ->
            reply.wdAppealList.map { "No ${it.number}  ${it.date}  ${it.requestedAmount}  given: ${it.given}" }
        }
        return list
    }
}
