/*
 * Acts as a launch gate. It sets the shared base URL from a string returned by native code and may
 * fetch settings over the network. It then compares the installed version name with the version
 * text read from the app's Google Play page. A newer store version shows a dialog that leads to
 * the store or to CustumDrawerActivity; anything else, including an empty or failed read, goes
 * straight to CustumDrawerActivity. The progress HUD is created only by requestSettings and is
 * dismissed in onPostExecute.
 */
package com.synetix.cp.a

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import com.kaopiz.kprogresshud.KProgressHUD
import com.synetix.cp.R
import com.synetix.cp.helper.AppConfig
import com.synetix.cp.helper.Preferences
import org.jsoup.Jsoup
import java.io.IOException

class ChecksUpdates : AppCompatActivity() {

    private var versionName: String? = null
    private var updateButton: Button? = null
    private var laterButton: Button? = null
    private var helper: Preferences? = null
    private var progressHud: KProgressHUD? = null



    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_checks_updates)
        helper = Preferences(this)
        // The native result is Base64 text decoded as UTF-8, and a trailing slash is added so
        // endpoint names can be appended directly. This must run before requestSettings builds its
        // URL.
        val decodedUrl = String(Base64.decode(MainString(), Base64.DEFAULT), charset("UTF-8"))
        AppConfig.baseUrl = "$decodedUrl/"
        try {
            // ---get the package info---
            val pm = this.packageManager
            val pi = pm.getPackageInfo(this.packageName, 0)
            versionName = pi.versionName
        } catch (e1: PackageManager.NameNotFoundException) {
            e1.printStackTrace()
        }
        // Settings are fetched only when online and not yet marked saved; otherwise the version
        // check starts at once.
        if (AppConfig.isNetworkAvailable(this) && !helper!!.isSettingsSaved()) {
            // When settings already exist they are only flagged as saved, so later launches skip
            // this branch even while online.
            if (AppConfig.hasSettings()) {
                helper!!.setSettingsSaved(true)
                UpdateChecker().execute()
            } else {
                requestSettings()
            }
        } else {
            UpdateChecker().execute()
        }
    }


    /**
     * Shows a blocking spinner, then posts to the ApStngAppSettings endpoint. The success and
     * error callbacks both start the version check, so launch continues whatever the response. The
     * retry policy sets an initial timeout of 0 ms, one retry and a backoff multiplier of 1.
     */
    private fun requestSettings() {
        val hud = KProgressHUD.create(this)
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        hud.setCancellable(false)
        hud.setAnimationSpeed(2)
        hud.setDimAmount(0.5f)
        hud.show()
        progressHud = hud
        val request =
            SettingsRequest(this, com.android.volley.Request.Method.POST, AppConfig.baseUrl + "ApStngAppSettings",
                { UpdateChecker().execute() }, {
                UpdateChecker().execute()
            })
        val requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this)
        request.setRetryPolicy(com.android.volley.DefaultRetryPolicy(0, 1, 1.0f))
        requestQueue.add(request)
    }
    @SuppressLint("StaticFieldLeak")
    internal inner class UpdateChecker : AsyncTask<Void, String, String>() {
        override fun onPostExecute(storeVersion: String?) {
            super.onPostExecute(storeVersion)
            // The progress HUD exists only when requestSettings ran first.
            progressHud?.dismiss()
            if (storeVersion != null && storeVersion.length != 0) {
                // Versions are compared part by part as numbers, so "1.10" is above "1.9" and
                // "1.0.1" above "1.0".
                val currentVersion = versionName!!.split(".")
                val playstoreVersion = storeVersion.trim().split(".")
                // Missing or non-numeric parts count as 0. For installed "2.0" and store "1.12"
                // the differences are [-1, 12]; the first non-zero one is -1, so no dialog
                // appears. Equal versions give all zeros and fall back to 0.
                val differences = (0 until maxOf(currentVersion.size, playstoreVersion.size)).map {
                    (playstoreVersion.getOrNull(it)?.toIntOrNull() ?: 0) - (currentVersion.getOrNull(it)?.toIntOrNull() ?: 0)
                }
                if ((differences.firstOrNull { it != 0 } ?: 0) > 0) {
                    dialogUpdate()
                } else {
                    goToDashboard()
                }
            } else {
                goToDashboard()
            }
            Log.d("update", "Current version $versionName" + "playstore version " + storeVersion)
        }

        /**
         * The dialog is not cancellable, so only one of its two buttons closes it.
         */
        private fun dialogUpdate() {
            val dialogView = layoutInflater.inflate(R.layout.newupdate_custdialog, null)
            updateButton = dialogView.findViewById<View>(R.id.orange_button) as Button
            laterButton = dialogView.findViewById<View>(R.id.black_button) as Button
            val builder = AlertDialog.Builder(this@ChecksUpdates)
            builder.setView(dialogView)
            builder.setCancelable(false)
            val alertDialog = builder.create()
            alertDialog.show()
            // Opening the store finishes this activity, so returning from the store leaves no
            // empty screen; the next launch checks again.
            updateButton!!.setOnClickListener {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")
                    )
                )
                alertDialog.dismiss()
                finish()
            }
            laterButton!!.setOnClickListener {
                goToDashboard()
                alertDialog.dismiss()

            }
        }

        /**
         * finish() drops this screen from the back stack, so Back from the drawer screen does not
         * return here.
         */
        private fun goToDashboard() {
            val intent = Intent(this@ChecksUpdates, CustumDrawerActivity::class.java)
            startActivity(intent)
            finish()
        }

        /**
         * Fetches the English store page with a 30 s timeout. It returns the text of the last
         * sibling of the last element whose own text contains "Current Version". It returns null
         * when no such element exists or an IOException occurs, and onPostExecute treats null as
         * no update.
         */
        override fun doInBackground(vararg voids: Void): String? {
            var newVersion: String? = null
            try {
                val document =
                    Jsoup.connect("https://play.google.com/store/apps/details?id=$packageName&hl=en")
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get()
                if (document != null) {
                    val element = document.getElementsContainingOwnText("Current Version")
                    for (ele in element) {
                        if (ele.siblingElements() != null) {
                            for (ele1 in ele.siblingElements()) {
                                newVersion = ele1.text()
                            }
                        }
                    }
                }
            } catch (ioException: IOException) {
                ioException.printStackTrace()
            }

            return newVersion
        }
    }
    external fun MainString(): String

    companion object {

        /**
         * Loads native-lib when the class is initialized, before any instance can call MainString.
         */
        init {
            System.loadLibrary("native-lib")
        }
    }
}
