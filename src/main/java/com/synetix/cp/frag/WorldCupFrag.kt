/*
 * Inflates the fragment_worldcup layout as the home screen; it makes no backend call and keeps no
 * state of its own.
 */
package com.synetix.cp.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.synetix.cp.R

/** The home screen. */
class WorldCupFrag : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_worldcup, container, false)
}
