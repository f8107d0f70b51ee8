/*
 * Loads, sends and deletes talk messages for the main screen's talk list. load, send and delete
 * each start an HTTP request that answers this object through UseCaseDelegate, tagged 20, 21 or
 * 22. For a list answer, loaded parses the talks, posts the unread total on the EventBus and
 * pushes the talks to talkListSubject. A send or delete answer calls load, so subscribers receive
 * the refreshed list. Failures become a ResponseErrorPair shown as an error dialog on the activity
 * and never reach the subject.
 */
package com.example.applink.usecase.talk

import android.content.Context
import com.example.applink.helper.component.CommonPopup
import com.example.applink.helper.eventBus.UnReadCountUpdateEvent
import com.example.applink.presentation.mainTop.view.activity.MainActivity
import com.example.applink.repository.network.HttpRequestGetOkHttp
import com.example.applink.repository.network.HttpRequestPostOkHttp
import com.example.applink.usecase.delegate.UseCaseDelegate
import com.example.applink.usecase.entity.ResponseErrorPair
import com.example.applink.usecase.entity.Talk
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import rx.subjects.PublishSubject

/**
 * Loads, sends and deletes talk messages. Errors are shown on the given activity; a successful
 * send or delete loads the list again.
 */
class TalkUseCase(private val context: Context, private val activity: MainActivity) : UseCaseDelegate {
    /**
     * PublishSubject does not replay, so subscribe before calling load.
     */
    private val talkListSubject: PublishSubject<ArrayList<Talk>> = PublishSubject.create()

    override fun loaded(jsonObject: JSONObject, accessKind: Int) {
        when (accessKind) {
            20 -> {
                // Gson maps each element of the answer's talks array to a Talk; getJSONArray
                // throws a JSONException when the talks key is missing.
                val talks = Gson().fromJson(jsonObject.getJSONArray("talks").toString(), Array<Talk>::class.java)
                // Loading the list marks the shop's messages read, so the badge follows the count.
                EventBus.getDefault().post(UnReadCountUpdateEvent(jsonObject.optInt("total_unread_count", 0)))
                // Each answer is emitted as its own new ArrayList built from the parsed array.
                talkListSubject.onNext(ArrayList(talks.toList()))
            }
            // The body of a send or delete answer is ignored; only the list reloaded under tag 20
            // is emitted.
            21, 22 -> load()
        }
    }

    override fun errorLoaded(code: Int, message: String, accessKind: Int, detail: String) {
        val error = ResponseErrorPair()
        error.apiResposeCode = code
        error.message = message
        error.accessKind = accessKind
        // Subscribers get no emission on failure, so a screen waiting on talkListSubject sees only
        // the dialog.
        CommonPopup(activity).errorDialog(error)
    }

    fun talkListSubject(): PublishSubject<ArrayList<Talk>> {
        return talkListSubject
    }

    //トーク一覧を取得
    fun load() {
        HttpRequestGetOkHttp(
            context,
            this,
            "https://api.service.example/cms/api/talk/list",
            HashMap(),
            20)
    }

    //メッセージを送信
    fun send(message: String) {
        val params: HashMap<String, String> = HashMap()
        params["message"] = message
        HttpRequestPostOkHttp(
            context,
            this,
            "https://api.service.example/cms/api/talk/post",
            params,
            21)
    }

    //メッセージを削除
    fun delete(talkId: String) {
        val params: HashMap<String, String> = HashMap()
        params["talk_id"] = talkId
        HttpRequestPostOkHttp(
            context,
            this,
            "https://api.service.example/cms/api/talk/delete",
            params,
            22)
    }
}
