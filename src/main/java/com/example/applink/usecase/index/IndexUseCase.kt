/*
 * Fetches the app's startup settings from a server, registers a push token, and copies the
 * server's replies into the application's shared preferences. Each request goes to an HTTP helper
 * with this object as delegate and an access-kind number, and replies return through loaded or
 * errorLoaded, which branch on that number. Kind 12 replies are parsed into a RoutingInfo, stored,
 * and emitted on clientSettingInformationSubject, and kind 12 failures go to errorSubject. Kind 13
 * replies store the device UID. The same preferences are read back here for pushTokenId, loginFlg
 * and loginKeepFlg, and deleteClientInformation wipes them.
 */
package com.example.applink.usecase.index

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper

import com.example.applink.config.UIApplication
import com.example.applink.repository.network.HttpRequestGetOkHttp
import com.example.applink.repository.network.HttpRequestPostOkHttp
import com.example.applink.usecase.delegate.UseCaseDelegate
import com.example.applink.usecase.entity.ResponseErrorPair
import com.example.applink.usecase.entity.RoutingInfo

import org.json.JSONArray
import org.json.JSONObject

import rx.subjects.PublishSubject

class IndexUseCase(val context: Context) : UseCaseDelegate {

    /**
     * Throws ClassCastException if the application context is not a UIApplication, so the object
     * cannot be built in any other app class.
     */
    val uiApplication = context.applicationContext as UIApplication

    /**
     * A PublishSubject only delivers to observers subscribed at emission time, so subscribe before
     * calling getClientSettingInformation or the result is lost.
     */
    val clientSettingInformationSubject: PublishSubject<RoutingInfo> =
        PublishSubject.create()

    val errorSubject: PublishSubject<ResponseErrorPair> =
        PublishSubject.create()

    /**
     * Branches on the access kind passed to the HTTP helper. Kind 12 is parsed and emitted, kind
     * 13 is only stored, and any other kind is ignored.
     */
    override fun loaded(jsonObject: JSONObject, accessKind: Int) {

        when (accessKind) {
            12 -> {
                clientSettingInformationSubject.onNext(
                    setClientInformation(
                        jsonObject = jsonObject
                    )
                )
            }
            13 -> {
                setRegisterDeviceInfo(
                    jsonObject = jsonObject
                )
            }
        }
    }

    /**
     * Only kind 12 failures reach errorSubject. A failed kind 13 registration emits nothing.
     */
    override fun errorLoaded(code: Int, message: String, accessKind: Int, detail: String) {
        when(accessKind) {
            12 -> {
                var error = ResponseErrorPair()
                error.apiResposeCode = code
                error.message = message
                errorSubject.onNext(error)
            }
        }
    }

    fun getClientSettingInformation() {
        // When no token has been saved yet, the getString default is sent as registration_id.
        val pushTokenId = uiApplication.getSharedPreferences()
            .getString("pushTokenId", "")!!
        val getParams: HashMap<String, String> = HashMap()
        getParams["feature_id"] = "splash"
        getParams["app_version"] = "34.24004.0"
        getParams["registration_id"] = pushTokenId

        HttpRequestGetOkHttp(
            context = context,
            this,
            "https://api.service.example/cms/api/user/init",
            getParams,
            accessKind = 12
        )
    }

    fun doIntroduceFriend(introduceKey: Int) {
        val postParams: HashMap<String, String> = HashMap()
        postParams["introduce_key"] = introduceKey.toString()
        HttpRequestPostOkHttp(
            context = context,
            this,
            "https://api.service.example/api/introduce_friend.json",
            postParams,
            accessKind = 17
        )
    }

    fun sendPushToken(pushToken: String) {
        // Looper.prepare throws if the thread already has a Looper, so it runs only when
        // myLooper() is null.
        if (Looper.myLooper() == null) {
            Looper.prepare()
        }
        // Post params
        val postParams: HashMap<String, String> = HashMap()
        postParams["registration_id"] = pushToken
        //クライアントからログイン状態保持のフラグを送る
        if(uiApplication.getSharedPreferences().getBoolean("loginFlg", false)) {
            postParams["login_keep_flg"] = (if(uiApplication.getSharedPreferences().getBoolean("loginKeepFlg", false)) 1 else 0).toString()
        }

        HttpRequestPostOkHttp(
            context = context,
            this,
            "https://api.service.example/cms/api/user/regist",
            postParams,
            accessKind = 13
        )
    }

    private fun setRegisterDeviceInfo(jsonObject: JSONObject) {
        val editor: SharedPreferences.Editor = uiApplication.getSharedPreferences().edit()
        // Both values are written only when the reply has device_uid, so hasSendPushToken stays
        // unchanged after a reply without it.
        if (jsonObject.has("device_uid")) {
            editor.putString("device_uid", jsonObject.getString("device_uid"))?.apply()
            editor.putBoolean("hasSendPushToken", true)?.apply()
        }
    }

    //クライアント情報取得　再取得（正常時フック）
    private fun setClientInformation(jsonObject: JSONObject): RoutingInfo {
        // getString and getInt throw JSONException on a missing key. Because each put is applied
        // at once, fields stored before the failing key stay saved, and no RoutingInfo is returned
        // or emitted.
        var routingInfo = RoutingInfo()

        val editor: SharedPreferences.Editor = uiApplication.getSharedPreferences().edit()

        //■■■クライアント情報仕分け
        //[コピーライト]
        editor.putString("copyright", jsonObject.getString("copyright"))?.apply()
        //[サービスコード]
        editor.putString("service_cd", jsonObject.getString("service_cd"))?.apply()
        //[登録済みデバイスUID]
        editor.putString("device_uid", jsonObject.getString("device_uid"))?.apply()
        //［強制アップデートフラグ］
        routingInfo.forceUpdate_flg = jsonObject.getInt("force_update_flg")
        editor.putInt("forceUpdateFlg", routingInfo.forceUpdate_flg)?.apply()
        //［ストアURL］
        editor.putString("storeUrl", jsonObject.getString("store_url"))?.apply()
        //［遷移先destination］
        routingInfo.url = jsonObject.getString("destination")
        editor.putString("destination", routingInfo.url)?.apply()
        //［遷移先遷移種別transition_type］
        routingInfo.transition_type = jsonObject.getInt("transition_type")
        editor.putInt("transitionType", routingInfo.transition_type!!)?.apply()
        //［機能ID］
        routingInfo.feature_id = jsonObject.getString("feature_id")
        editor.putString("featureId", routingInfo.feature_id)?.apply()
        //［画面ID］
        routingInfo.screen_id = jsonObject.getString("screen_id")
        editor.putString("screenId", routingInfo.screen_id)?.apply()

        //［Headerロゴ画像 top_logo_image ］
        editor.putString("topLogoImage", jsonObject.getString("top_logo_image"))?.apply()
        //［メインカラー  color_code］
        editor.putString("mainColor", jsonObject.getString("color_code"))?.apply()
        //［ログインフラグ］
        editor.putBoolean("loginFlg", jsonObject.getInt("login_flg") == 1)?.apply()
        // suggest_flgの受け取り
        editor.putBoolean("suggestFlg", jsonObject.getInt("suggest_flg") == 1)?.apply()
        // ログイン状態保持フラグ
        editor.putBoolean("loginKeepFlg", jsonObject.getInt("login_keep_flg") == 1)?.apply()
        // ブランチフラグ
        editor.putBoolean("branchFlg", jsonObject.getInt("branch_flg") == 1)?.apply()

        // 新着通知件数
        if (!jsonObject.isNull("total_unread_count")) {
            // isNull is true both for a missing key and for JSON null, and either case resets the
            // count to 0.
            editor.putInt("notificationCount", jsonObject.getInt("total_unread_count"))?.apply()
        } else {
            editor.putInt("notificationCount", 0)?.apply()
        }

        if (!jsonObject.isNull("menu_data")) {
            val menuData = jsonObject.getJSONObject("menu_data")
            if (!menuData.isNull("all_menus")) {
                val jsonArr: JSONArray = menuData.getJSONArray("all_menus")
                // The whole all_menus array is stored as JSON text, not parsed.
                editor.putString("allMenusItems", jsonArr.toString())?.apply()
            }
        }
        //下部ナビゲーションカスタム
        if (!jsonObject.isNull("menu_data")) {
            val menuData = jsonObject.getJSONObject("menu_data")
            // When menu_data is present, menus is required, and getJSONArray throws without it.
            val jsonArr: JSONArray = menuData.getJSONArray("menus")
            // There are always exactly five slots. For an index past the array's end, isNull
            // returns true, so a three-item array hides slots 3 and 4.
            for (i in 0..4) { //ナビゲーションボタンの数は現在5つ
                if (!jsonArr.isNull(i)) {
                    val menuKey = when (i) {
                        0 -> "home"
                        1 -> "menu_a"
                        2 -> "menu_b"
                        3 -> "menu_c"
                        4 -> "sub_menu"
                        else -> ""
                    }
                    // The slot is hidden first and shown again below only if its details go under
                    // the same key.
                    editor.putBoolean("bottom_navigation_${menuKey}_is_display", false)?.apply()

                    val menuJsonObject: JSONObject = jsonArr.get(i) as JSONObject
                    val featureId = menuJsonObject.getString("feature_id")
                    val isSubMenuFeature = featureId == "sub_menu"
                    // sub_menuの場合はsub_menuのキーを利用する
                    val subMenuKey = if (isSubMenuFeature) "sub_menu" else menuKey

                    editor.putString(
                        "bottom_navigation_${subMenuKey}_feature_id",
                        menuJsonObject.getString("feature_id")
                    )?.apply()
                    // cassette_id and top_type are optional. When they are absent, no key is
                    // removed, so a value saved by an earlier reply stays.
                    if (!menuJsonObject.isNull("cassette_id")) {
                        editor.putString(
                            "bottom_navigation_${subMenuKey}_cassette_id",
                            menuJsonObject.getString("cassette_id")
                        )?.apply()
                    }
                    if (!menuJsonObject.isNull("top_type")) {
                        editor.putString(
                            "bottom_navigation_${subMenuKey}_top_type",
                            menuJsonObject.getString("top_type")
                        )?.apply()
                    }
                    editor.putString(
                        "bottom_navigation_${subMenuKey}_screen_id",
                        menuJsonObject.getString("screen_id")
                    )?.apply()
                    editor.putString(
                        "bottom_navigation_${subMenuKey}_url",
                        menuJsonObject.getString("url")
                    )?.apply()
                    editor.putString(
                        "bottom_navigation_${subMenuKey}",
                        menuJsonObject.getString("title")
                    )?.apply()
                    editor.putString(
                        "bottom_navigation_${subMenuKey}_icon_url",
                        menuJsonObject.getString("icon_url")
                    )?.apply()

                    // A slot is displayed only when its feature is not sub_menu.
                    val isDisplay = !isSubMenuFeature
                    editor.putBoolean(
                        "bottom_navigation_${subMenuKey}_is_display",
                        isDisplay
                    )?.apply()

                    editor.putInt(
                        "bottom_navigation_${subMenuKey}_transition_type",
                        menuJsonObject.getInt("transition_type")
                    )?.apply()
                } else {
                    // Repeats the slot-to-key mapping so that empty or missing slots are hidden.
                    val menuKey = when (i) {
                        0 -> "home"
                        1 -> "menu_a"
                        2 -> "menu_b"
                        3 -> "menu_c"
                        4 -> "sub_menu"
                        else -> ""
                    }
                    editor.putBoolean("bottom_navigation_${menuKey}_is_display", false)?.apply()
                }
            }
            // sub_menus is also required whenever menu_data is present.
            editor.putString(
                "sub_menu_items",
                menuData.getJSONArray("sub_menus").toString()
            )?.apply()
        }
        // The returned object carries only forceUpdate_flg, url, transition_type, feature_id and
        // screen_id. Everything else is reachable only through preferences.
        return routingInfo
    }

    fun deleteClientInformation() {
        val editor: SharedPreferences.Editor = uiApplication.getSharedPreferences().edit()
        // clear() removes every key in this preferences file, including pushTokenId, loginFlg and
        // loginKeepFlg, which the request methods above read back.
        editor.clear().apply()
    }
}
