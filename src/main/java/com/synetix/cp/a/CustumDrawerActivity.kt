/*
 * Hosts the main screen: a toolbar-linked navigation drawer whose two-column grid lists ten menu
 * entries, beside a container that starts with WorldCupFrag. The icon and title arrays go together
 * to MenuAdapter and pair by index. The companion object holds the grid in a static lateinit
 * field. It also gives other classes access to the private drawer, fragment and session fields of
 * a given activity.
 */
package com.synetix.cp.a

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.GestureDetector
import android.view.Gravity
import android.widget.LinearLayout
import com.synetix.cp.R
import com.synetix.cp.adapter.MenuAdapter
import com.synetix.cp.frag.WorldCupFrag
import com.synetix.cp.helper.UserSession

class CustumDrawerActivity : AppCompatActivity() {

    private var drawerLayout: DrawerLayout? = null
    private var currentFragment: Fragment? = null
    private var helper: UserSession? = null


    /**
     * Each icon pairs with the title at the same index, so both arrays must keep the same order
     * and length, ten each.
     */
    private val menuIcons = intArrayOf(
        R.drawable.ic_worldcup,
        R.drawable.ic_prize_wallet,
        R.drawable.ic_history,
        R.drawable.ic_groups,
        R.drawable.ic_notification,
        R.drawable.ic_telegram,
        R.drawable.ic_rate,
        R.drawable.ic_share,
        R.drawable.ic_shield,
        R.drawable.ic_logout
    )

    private val menuTitles = arrayOf(
        "WorldCup",
        "Wallet",
        "History",
        "Group",
        "Subscribe",
        "Telegram",
        "Rate",
        "share",
        "Policy",
        "Logout"
    )



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.drawerlayout)
        val toolbar = findViewById(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        helper = UserSession(this)
        drawerLayout = findViewById(R.id.drawer_layout) as DrawerLayout
        val mDrawerToggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar,
            R.string.drawer_open,
            R.string.drawer_close
        )
        drawerLayout!!.addDrawerListener(mDrawerToggle)
        // Called after the listener is added, so the toolbar icon matches the drawer's current
        // open or closed state.
        mDrawerToggle.syncState()
        (findViewById(R.id.menu_dialog) as LinearLayout).setOnClickListener {
            val i = Intent(this, MenusDialog::class.java)
            startActivity(i)
        }
        // Reading mRecyclerView through the companion before this assignment throws
        // UninitializedPropertyAccessException.
        mRecyclerView = findViewById(R.id.drawerRecyclerView) as RecyclerView
        val adapter = MenuAdapter(menuIcons, menuTitles)
        val mGestureDetector = GestureDetector(this, GestureListener())
        currentFragment = WorldCupFrag()
        showFragment(currentFragment!!)
        // Two columns lay the ten entries out in five rows.
        val layoutManager = GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false)

        mRecyclerView.layoutManager = layoutManager
        mRecyclerView.adapter = adapter
        mRecyclerView.addOnItemTouchListener(DrawerTouchListener(this, mGestureDetector))
    }

    /**
     * Replaces the content of main_container with the given fragment. commit() schedules the
     * change rather than applying it at once.
     */
    fun showFragment(fragment: Fragment) {
        try {
            throw NullPointerException()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            val ft = supportFragmentManager.beginTransaction()
            ft.replace(R.id.main_container, fragment)

            ft.commit()
        }

    }

    /**
     * Back first closes an open drawer. Otherwise it opens NotificationAct and finishes this
     * activity instead of returning to the previous screen.
     */
    override fun onBackPressed() {
        val drawer = findViewById(R.id.drawer_layout) as DrawerLayout
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START)
        } else {
            val intent = Intent(this@CustumDrawerActivity, NotificationAct::class.java)
            startActivity(intent)
            finish()


        }

    }

    companion object {
        /**
         * Being static, it holds the grid of whichever activity ran onCreate last.
         */
        lateinit var mRecyclerView: RecyclerView

        fun getDrawerLayout(activity: CustumDrawerActivity) = activity.drawerLayout

        /**
         * Only records the fragment and does not call showFragment.
         */
        fun setCurrentFragment(activity: CustumDrawerActivity, fragment: Fragment) {
            activity.currentFragment = fragment
        }

        fun getCurrentFragment(activity: CustumDrawerActivity) = activity.currentFragment

        fun getHelper(activity: CustumDrawerActivity) = activity.helper


        /**
         * Loads native-lib when this class is first initialized, as ChecksUpdates also does.
         */
        init {
            System.loadLibrary("native-lib")
        }
    }
}
