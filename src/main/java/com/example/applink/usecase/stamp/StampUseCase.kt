/*
 * Sends stamp request parameters by POST and hands results to subscribers through Rx subjects.
 * getStamp passes this object as the request delegate with access kind 15. On success, loaded
 * converts the JSON to a Stamp with Gson and emits it on the stamp subject; errorLoaded emits a
 * code and message on errorSubject. Because PublishSubject does not replay, callers should
 * subscribe before calling getStamp.
 */
package com.example.applink.usecase.stamp

import android.content.Context
import com.example.applink.repository.network.HttpRequestPostOkHttp
import com.example.applink.usecase.delegate.UseCaseDelegate
import com.example.applink.usecase.entity.ResponseErrorPair
import com.example.applink.usecase.entity.Stamp
import com.google.gson.Gson
import org.json.JSONObject
import rx.subjects.PublishSubject

class StampUseCase(private val context: Context) : UseCaseDelegate {
    private val getStampSubject = PublishSubject.create<Stamp>()
    val errorSubject = PublishSubject.create<ResponseErrorPair>()

    override fun loaded(jsonObject: JSONObject, accessKind: Int) {
        // Only responses tagged 15, the kind getStamp sends, are emitted; any other kind is
        // ignored.
        if (accessKind == 15) {
            getStampSubject.onNext(getStampObj(jsonObject))
        }
    }

    /**
     * accessKind and detail are not used, so errors of every kind reach errorSubject.
     */
    override fun errorLoaded(code: Int,
                             message: String,
                             accessKind: Int,
                             detail: String) {
        val responseErrorPair = ResponseErrorPair()
        responseErrorPair.apiResposeCode = code
        responseErrorPair.message = message
        errorSubject.onNext(responseErrorPair)
    }

    //スタンプ情報を取得
    fun getStamp(params: HashMap<String, String>) {
        // No reference is kept; results come back only through loaded or errorLoaded on this
        // delegate.
        HttpRequestPostOkHttp(
                context,
                this,
                "https://app-backend.example/cms/api/stamp/codestamp",
                params,
                15)
    }

    //jsonObjectをオブジェクトに変換
    private fun getStampObj(jsonObject: JSONObject): Stamp =
            Gson().fromJson<Stamp>(jsonObject.toString(), Stamp::class.java)

    fun getStampListSubject(): PublishSubject<Stamp> {
        return getStampSubject
    }

}
