/*
 * Reads three text fields when the login button is pressed. Once all are filled, it stores the
 * name and sign-in id in UserSession and the key in Preferences, starts the dashboard and finishes
 * itself, so Back does not return to the form. Nothing here checks the values against the backend.
 */
package com.synetix.cp.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.synetix.cp.R
import com.synetix.cp.a.CustumDrawerActivity
import com.synetix.cp.helper.AppConfig
import com.synetix.cp.helper.Preferences
import com.synetix.cp.helper.UserSession

/** Signs the user in with name, sign-in id and key, and opens the dashboard. */
class LoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        val userName = findViewById<EditText>(R.id.input_userName)
        val signinId = findViewById<EditText>(R.id.input_signinId)
        val key = findViewById<EditText>(R.id.input_key)
        val status = findViewById<TextView>(R.id.text_login_status)
        findViewById<Button>(R.id.button_login).setOnClickListener {
            // If any field is empty, the screen shows a status message and stops: nothing is
            // stored and no screen starts, as the login test checks.
            if (userName.text.isEmpty() || signinId.text.isEmpty() || key.text.isEmpty()) {
                status.text = "Please fill in every field"
                AppConfig.styleText(status, this)
            } else {
                UserSession(this).save(userName.text.toString(), signinId.text.toString())
                Preferences(this).setAlter(key.text.toString())
                startActivity(Intent(this, CustumDrawerActivity::class.java))
                finish()
            }
        }
    }
}
