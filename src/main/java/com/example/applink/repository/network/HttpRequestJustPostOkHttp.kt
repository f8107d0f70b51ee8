package com.example.applink.repository.network

import android.content.Context
import com.example.applink.usecase.delegate.UseCaseDelegate
import org.json.JSONObject

/**
 * Sends a POST on construction, through HttpRequestPostOkHttp (same common parameters and
 * headers), and ignores the answer. Parameters whose value is null are not sent.
 */
class HttpRequestJustPostOkHttp(
    context: Context,
    url: String,
    params: MutableMap<String, String?>,
    accessKind: Int = 0
) : UseCaseDelegate {

    init {
        val parameter: HashMap<String, String> = HashMap()
        for ((key, value) in params) {
            if (value != null) {
                parameter[key] = value
            }
        }
        HttpRequestPostOkHttp(context, this, url, parameter, accessKind)
    }

    override fun loaded(jsonObject: JSONObject, accessKind: Int) {
        // The answer is not used.
    }

    override fun errorLoaded(code: Int, message: String, accessKind: Int, detail: String) {
        // Errors are not shown.
    }
}
