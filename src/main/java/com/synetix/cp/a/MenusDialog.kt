/*
 * Shows four fixed menu drawables in a two-column grid built in code, with ImageAdapter supplying
 * the cells. No layout file is inflated, so the RecyclerView itself is the whole content view and
 * holds the pictures in the listed order.
 */
package com.synetix.cp.a

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.synetix.cp.R
import com.synetix.cp.adapter.ImageAdapter

/** The menu pictures in a grid; a tap enlarges one. */
class MenusDialog : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val grid = RecyclerView(this)
        grid.layoutManager = GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false)
        grid.adapter = ImageAdapter(this, arrayListOf(R.drawable.menu_1, R.drawable.menu_2, R.drawable.menu_3, R.drawable.menu_4))
        setContentView(grid)
    }
}
