/*
 * Shows the users below the signed-in user as text rows. The stored user name and key go out in a
 * UserAlterRequest to getUserChain, and each child becomes one line with its name, sign-in id and
 * child count. A reply without children gives an empty list.
 */
package com.synetix.cp.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.synetix.cp.helper.Preferences
import com.synetix.cp.helper.UserSession
import com.synetix.cp.model.UserAlterRequest

/** The users the signed-in user brought in. */
class GroupFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = ListView(requireContext())
        val request = UserAlterRequest()
        request.setUserName(UserSession(requireContext()).getUserName())
        request.setAlter(Preferences(requireContext()).getAlter())
        fillList(list, apiService().getUserChain(request)) { reply ->
            reply.childs.orEmpty().map { "${it.userName}  ${it.signinId}  children: ${it.child}" }
        }
        return list
    }
}
