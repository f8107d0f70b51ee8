/*
 * Runs the profile registration screen's requests. getProfileInputFormList fetches the form
 * definition and doRegister posts the entered values; both answer this object, tagged 14 or 3.
 * Answers go to three subjects: the form parsed into an InputForm, the raw registration JSON, and
 * a ResponseErrorPair for a failure of either request. Because none of the subjects replays, a
 * view model subscribes first and only then calls the requests.
 */
package com.example.applink.usecase.userRegister

import android.content.Context
import com.example.applink.repository.network.HttpRequestGetOkHttp
import com.example.applink.repository.network.HttpRequestPostOkHttp
import com.example.applink.usecase.delegate.UseCaseDelegate
import com.example.applink.usecase.entity.InputForm
import com.example.applink.usecase.entity.ResponseErrorPair
import com.google.gson.Gson
import org.json.JSONObject
import rx.subjects.PublishSubject

class ProfileRegisterUseCase(private val context: Context) : UseCaseDelegate {
    /**
     * PublishSubject does not replay, so subscribe before sending a request.
     */
    val registerSubject: PublishSubject<JSONObject> = PublishSubject.create()
    val errorSubject: PublishSubject<ResponseErrorPair> = PublishSubject.create()
    private val inputFormSubject: PublishSubject<InputForm> = PublishSubject.create()

    override fun loaded(jsonObject: JSONObject, accessKind: Int) {
        // 14 is the form definition (user/profile), 3 the registration (user/profile_regist).
        when (accessKind) {
            // The whole answer object is mapped onto InputForm, so its top-level keys must match
            // InputForm's field names; keys that match nothing are dropped.
            14 -> inputFormSubject.onNext(Gson().fromJson(jsonObject.toString(), InputForm::class.java))
            3 -> registerSubject.onNext(jsonObject)
        }
    }

    override fun errorLoaded(code: Int, message: String, accessKind: Int, detail: String) {
        val error = ResponseErrorPair()
        error.apiResposeCode = code
        error.message = message
        // The subscriber tells the two requests apart by accessKind.
        error.accessKind = accessKind
        errorSubject.onNext(error)
    }

    fun profileRegisterInputFormSubject(): PublishSubject<InputForm> {
        return inputFormSubject
    }

    //プロフィール入力項目を取得
    fun getProfileInputFormList(post: HashMap<String, String>) {
        HttpRequestGetOkHttp(
            context,
            this,
            "https://api.service.example/cms/api/user/profile",
            post,
            14)
    }

    //プロフィールを登録
    fun doRegister(post: HashMap<String, String>) {
        // The caller's map is posted unchanged; nothing here checks required fields or fills in
        // missing ones.
        HttpRequestPostOkHttp(
            context,
            this,
            "https://api.service.example/cms/api/user/profile_regist",
            post,
            3)
    }
}
