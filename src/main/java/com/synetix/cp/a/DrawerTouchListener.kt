/*
 * Turns taps on the navigation drawer's list into actions. The listener checks touches before the
 * list's rows get them. When a touch lands on a row and the gesture detector accepts it, the
 * drawer closes and the row's adapter position picks the action: swap the fragment, open a web
 * page, share a referral message, or ask to confirm logout. It reads the list through the static
 * CustumDrawerActivity.mRecyclerView, not through the RecyclerView passed in. Fragment rows store
 * their new fragment with CustumDrawerActivity.setCurrentFragment and then show it with the
 * activity's showFragment.
 */
package com.synetix.cp.a

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.support.v4.widget.DrawerLayout
import android.support.v7.widget.RecyclerView
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import com.synetix.cp.R
import com.synetix.cp.dialog.AlertBox
import com.synetix.cp.dialog.AlertPosition
import com.synetix.cp.dialog.AlertVisibility
import com.synetix.cp.frag.FragmentHistory
import com.synetix.cp.frag.GroupFragment
import com.synetix.cp.frag.WalletFragment
import com.synetix.cp.frag.WorldCupFrag
import com.synetix.cp.helper.AppConfig

/**
 * Item touch listener for the drawer list, built with the drawer's activity and a GestureDetector
 * that decides which events count as a selection.
 */
class DrawerTouchListener internal constructor(internal val activity: CustumDrawerActivity, internal val gestureDetector: GestureDetector) : RecyclerView.OnItemTouchListener {

    /**
     * Left empty because the work is done in onInterceptTouchEvent, which consumes the events it
     * acts on.
     */
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

    }

    override fun onInterceptTouchEvent(rv: RecyclerView, motionEvent: MotionEvent): Boolean {
        // Finds the row under the touch point, or null if the touch falls between or outside rows.
        var child: View? = CustumDrawerActivity.mRecyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // The && short-circuits, so the gesture detector is only fed events that land on a row.
        // Touches outside rows never reach it and fall through to return false.
        if ((child != null) && gestureDetector.onTouchEvent(motionEvent)) {
            // The !! throws if the activity has no drawer layout. The drawer is closed before any
            // branch runs, so it also closes for positions with no branch.
            var drawer: DrawerLayout = CustumDrawerActivity.getDrawerLayout(activity)!!
            drawer.closeDrawers()
            // The position is the row's index in the adapter. RecyclerView gives -1 (NO_POSITION)
            // when a row has no adapter position, and then no branch below matches. For example, a
            // tap on the third row gives 2, which selects the History branch.
            val position = CustumDrawerActivity.mRecyclerView.getChildAdapterPosition(child)

            // Each branch stores a new fragment first and then shows what was stored.
            if (position == 0) {
                // Each tap builds a new fragment instance, even when the same row is tapped twice.
                activity.supportActionBar!!.setTitle("WorldCup")
                CustumDrawerActivity.setCurrentFragment(activity, WorldCupFrag())
                activity.showFragment(CustumDrawerActivity.getCurrentFragment(activity)!!)
            }
            if (position == 1) {
                activity.supportActionBar!!.setTitle("Wallet")
                CustumDrawerActivity.setCurrentFragment(activity, WalletFragment())
                activity.showFragment(CustumDrawerActivity.getCurrentFragment(activity)!!)

            }
            if (position == 2) {
                activity.supportActionBar!!.setTitle("History")
                CustumDrawerActivity.setCurrentFragment(activity, FragmentHistory())
                activity.showFragment(CustumDrawerActivity.getCurrentFragment(activity)!!)

            }
            if (position == 3) {
                activity.supportActionBar!!.setTitle("Group")
                CustumDrawerActivity.setCurrentFragment(activity, GroupFragment())
                activity.showFragment(CustumDrawerActivity.getCurrentFragment(activity)!!)

            }
            if (position == 4) {
                // The title is set before the connectivity check, so it changes even when offline
                // and no page opens.
                activity.supportActionBar!!.setTitle("SubScribe")
                if (AppConfig.isOnline(activity)) {
                    val uri = Uri.parse(AppConfig.subscribeUrl())
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    activity.startActivity(intent)
                } else {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show()
                }
            }
            if (position == 5) {
                activity.supportActionBar!!.setTitle("Join Telegram")
                if (AppConfig.isOnline(activity)) {
                    val uri = Uri.parse(AppConfig.telegramUrl())
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    activity.startActivity(intent)
                } else {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show()
                }
            }
            if (position == 6) {
                // Unlike the other link rows, this one has no online check and no title change. It
                // opens the Play Store page for this app's own package name.
                val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                activity.startActivity(intent)
            }
            if (position == 7) {
                // The text is built in two steps. For an app name A and referral code C it reads
                // "Let me introduce  A  Here is my referral code is:  C .You should try it here:",
                // followed directly by the store link. The !! throws if the activity returns no
                // helper.
                var share = "Here is my referral code is:  " + CustumDrawerActivity.getHelper(activity)!!.getReferralCode() + " " + ".You should try it here:"
                share = "Let me introduce  " + activity.getString(R.string.app_name) + "  " + share
                val shareIntent = Intent(Intent.ACTION_SEND);
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, share + "https://play.google.com/store/apps/details?id=" + activity.packageName);
                activity.startActivity(Intent.createChooser(shareIntent, "Share link!"));
            }

            if (position == 8) {
                activity.supportActionBar!!.setTitle("Privacy Policy")
                if (AppConfig.isOnline(activity)) {
                    val uri = Uri.parse(AppConfig.privacyUrl())
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    activity.startActivity(intent)
                } else {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show()
                }
            }
            if (position == 9) {
                // Shows a confirmation dialog; only the positive listener, which receives this
                // touch listener, handles the logout choice.
                var alertBuilder = AlertBox.AlertBuilder(activity)
                alertBuilder.setTitle("Alert")
                alertBuilder.setTitleColor(Color.parseColor("#92C163"))
                alertBuilder.setMessage("Do you really want to Logout ?")
                alertBuilder.setNegativeText("Cancel")
                alertBuilder.setPositiveColor(Color.parseColor("#92C163"))
                alertBuilder.setPositiveText("Ok")
                alertBuilder.setNegativeColor(Color.parseColor("#FFA9A7A8"))
                alertBuilder.setPosition(AlertPosition.SIDE)
                alertBuilder.setCancelable(true)
                alertBuilder.setImage(R.drawable.ic_error, AlertVisibility.Visible)
                alertBuilder.setPositiveListener(LogoutConfirmListener(this))
                alertBuilder.setNegativeListener(LogoutCancelListener())
                alertBuilder.show()
            }


            // Returning true consumes the event so the rows don't also handle it. This happens for
            // every position, including ones with no branch.
            return true;
        }
        // False lets the RecyclerView handle the touch normally.
        return false;
    }
}
