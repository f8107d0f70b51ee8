package com.example.applink.usecase.delegate

import org.json.JSONObject

/**
 * Answers of the HTTP requests, tagged with the accessKind of the request.
 */
interface UseCaseDelegate {
    fun loaded(jsonObject: JSONObject, accessKind: Int)

    fun errorLoaded(code: Int, message: String, accessKind: Int, detail: String)
}
