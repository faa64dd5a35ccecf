package com.synetix.cp.a

import android.content.Context
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.synetix.cp.helper.AppConfig
import com.synetix.cp.helper.Preferences
import org.json.JSONObject

/** Fetches the app's settings and keeps and saves them before the listener sees the reply. */
class SettingsRequest(
    private val context: Context,
    method: Int,
    url: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(method, url, listener, errorListener) {

    override fun deliverResponse(response: String) {
        // The settings are held in memory first so the listener reads the new ones. A reply that
        // is not JSON throws here, before anything is saved.
        AppConfig.setSettings(JSONObject(response))
        Preferences(context).setSettings(response)
        // The listener runs only after both copies are stored.
        super.deliverResponse(response)
    }
}
