/*
 * Runs one GET request on a background thread as soon as an instance is constructed, and reports
 * the outcome to a UseCaseDelegate on the main thread. The thread's run() checks connectivity
 * first. It then appends the caller's map, plus common device and key fields, to the URL as a
 * query string and enqueues the call with OkHttp. The response body is read on the OkHttp callback
 * thread. A main-thread block then maps HTTP 503, JSON status 100 and every other status to loaded
 * or errorLoaded. Shared preferences supply the login flag and token for the request, and on
 * success they receive the token, user id and name from the JSON.
 */
package com.example.applink.repository.network

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.example.applink.R
import com.example.applink.config.UIApplication
import com.example.applink.helper.UtilTrans
import com.example.applink.usecase.delegate.UseCaseDelegate
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * The caller's map is changed in place, because the common keys are written into the same HashMap
 * object. accessKind is passed back unchanged with every callback, so the delegate can tell
 * requests apart.
 */
class HttpRequestGetOkHttp(val context: Context, private val callback: UseCaseDelegate, url: String, private var parameter : HashMap<String, String>, private val accessKind: Int = 0) : Runnable {
    /**
     * Reassigned once in run() to carry the query string; if url already holds a query, a second
     * '?' is added after it.
     */
    private var requestUrl = url
    /**
     * Bound to the main looper, so each posted block runs on the UI thread whichever thread posts
     * it.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * The cast throws ClassCastException unless the application object is a UIApplication, and
     * this happens during construction, before the thread starts.
     */
    val uiApplication: UIApplication = context.applicationContext as UIApplication

    /**
     * Creating an instance is what sends the request; calling run() again would append the query
     * string a second time.
     */
    init {
        val thread = Thread(this)
        thread.start()
    }

    override fun run() {

        // Like every result, this error is posted to the main thread.
        if (!UtilTrans.isNetworkConnected(context)) {

            // 接続オフラインによるエラー処理
            mHandler.post { callback.errorLoaded(1000, context.getString(R.string.common_offline_error_message), accessKind, "") }
            return
        }

        val parameterStr = getCommonParameters()
        requestUrl = "$requestUrl?$parameterStr"

        val client: OkHttpClient
        val builder = OkHttpClient.Builder()
        // Only API 24 and above get the 60-second connect timeout; older devices keep OkHttp's
        // default, while read and write are 60 seconds everywhere.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.connectTimeout(60, TimeUnit.SECONDS)
        }
        builder.readTimeout(60, TimeUnit.SECONDS)
        builder.writeTimeout(60, TimeUnit.SECONDS)
        // Each request builds its own client from a fresh builder.
        client = builder.build()

        //リクエストビルダー生成
        val request = if (uiApplication.sharedPreferences.getBoolean("loginFlg", false)) {
            val accessToken = uiApplication.sharedPreferences.getString("accessToken", "")
            Request.Builder()
                    .header("Content-Type", "application/json; charset=utf-8")
                    .header("Access-Token", accessToken!!)
                    .url(requestUrl)
                    .build()
        } else {
            Request.Builder()
                    .header("Content-Type", "application/json; charset=utf-8")
                    .url(requestUrl)
                    .build()
        }

        // enqueue returns at once, so run() ends here and the callbacks arrive later on OkHttp's
        // dispatcher threads.
        client.newCall(request).enqueue(object : Callback {
            // This runs on an OkHttp thread, so the error is posted to the main thread.
            override fun onFailure(call: Call, e: IOException) {

                e.printStackTrace()
                // ネットワーク接続遅延（タイムアウト）エラー処理
                mHandler.post { callback.errorLoaded(1001, context.getString(R.string.common_network_timeout_error_message) , accessKind, "") }
            }

            override fun onResponse(call: Call, response: Response) {

                // The body is read here, off the main thread and only once. The posted block sees
                // only the string. A connection lost while reading it ends as a network error.
                val data = try {
                    response.body?.string()
                } catch (e: IOException) {
                    // Reusing onFailure gives a broken body read the same 1001 code and message as
                    // a timeout.
                    onFailure(call, e)
                    return
                }

                mHandler.post {

                    // Only 503 is judged by the HTTP code; every other code, 4xx and other 5xx
                    // included, is decided by the JSON status alone.
                    if (response.code == 503) {
                        callback.errorLoaded(response.code, context.getString(R.string.common_server_maintenance_message), accessKind, "")

                    } else {
                        // 通信成功時の処理
                        if (data != null) {
                            try {
                                val json = JSONObject(data)
                                // getInt throws JSONException when status is missing or not
                                // numeric, which ends in the 999 error below.
                                val status = json.getInt("status")

                                // 成功
                                if (status == 100) {
                                    // Only keys present and non-null in the response overwrite
                                    // stored values. apply() writes to disk later, but the
                                    // in-memory preferences already hold the new values when
                                    // loaded() runs.
                                    val editor = uiApplication.sharedPreferences.edit()
                                    if (!json.isNull("Access-Token")) {
                                        editor.putString("accessToken", json.getString("Access-Token"))
                                    }
                                    if (!json.isNull("user_id")) {
                                        editor.putString("userId", json.getString("user_id"))
                                    }
                                    if (!json.isNull("name_value")) {
                                        editor.putString("userName", json.getString("name_value"))
                                    }
                                    editor.apply()
                                    callback.loaded(json, accessKind)

                                    // 失敗
                                } else {
                                    // A failure status without a message field throws here and is
                                    // reported as the generic 999 error instead.
                                    val message = json.getString("message")
                                    callback.errorLoaded(status, message, accessKind, "")
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                // JSONエラー
                                callback.errorLoaded(999, context.getString(R.string.common_system_error_message), accessKind, "")
                            }

                        }

                        response.close()
                    }
                }
            }
        })
    }

    /**
     * Missing preferences come back as empty strings, so device_uid or device_id can be sent
     * empty. Caller entries with the same names as the common keys are overwritten.
     */
    private fun getCommonParameters() : String{

        val uid = uiApplication.sharedPreferences.getString("device_uid", "")
        val deviceId = uiApplication.sharedPreferences.getString("deviceId", "")
        parameter["sid"] = "YOUR_SID"
        parameter["device_uid"] = uid!!
        parameter["key"] = "YOUR_API_KEY"
        parameter["device_id"] = deviceId!!
        parameter["os"] = "2"

        val parameters = ArrayList<String>()
        // HashMap order is unspecified, so pair order varies. For example, {page=1} plus the five
        // common keys gives "page=1&sid=..." with the pairs in no fixed order. Keys and values are
        // percent-encoded.
        for ((key, value) in parameter) {
            parameters.add("${Uri.encode(key)}=${Uri.encode(value)}")
        }
        return parameters.joinToString("&")
    }
}
