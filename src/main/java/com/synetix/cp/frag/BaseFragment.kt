/*
 * Gives the screens one way to call the backend and fill a list. apiService builds a Retrofit
 * client on AppConfig.baseUrl, with a Gson converter that reads only @Expose fields. fillList runs
 * a call in the background and puts one text row per reply item into a ListView. Fragments and
 * activities share both functions through the companion object.
 */
package com.synetix.cp.frag

import android.support.v4.app.Fragment
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast
import com.google.gson.GsonBuilder
import com.synetix.cp.api.ApiService
import com.synetix.cp.helper.AppConfig
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

open class BaseFragment : Fragment() {

    companion object {

        /** Only the model fields marked @Expose are read or written. */
        private val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()

        /**
         * A new client is built on every call, so it uses whatever baseUrl holds at that moment;
         * baseUrl has to be set before the first call.
         */
        fun apiService(): ApiService = Retrofit.Builder()
            .baseUrl(AppConfig.baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ApiService::class.java)

        /** Lists one line per item of the reply; a failed call or refused reply shows a toast. */
        fun <T> fillList(list: ListView, call: Call<T>, rows: (T) -> List<String>) {
            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    val body = response.body()
                    if (body == null) {
                        // A reply with no body, such as one with an error status, goes to
                        // onFailure, so it gets the same toast as a failed call.
                        onFailure(call, IllegalStateException("HTTP " + response.code()))
                    } else {
                        list.adapter = ArrayAdapter(list.context, android.R.layout.simple_list_item_1, rows(body))
                    }
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    Toast.makeText(list.context, AppConfig.DYNAMIC_ERROR_MESSAGE, Toast.LENGTH_SHORT).show()
                }
            })
        }
    }
}
