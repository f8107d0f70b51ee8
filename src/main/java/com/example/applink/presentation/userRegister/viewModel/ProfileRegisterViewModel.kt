/*
 * Backs a profile registration and edit screen through data binding, with bindable properties for
 * name, kana, birthday, gender and a list of form items from the server. At construction it
 * subscribes to the use case's registration, error and input-form subjects, then requests the
 * form. The form response fills the bound fields, and the setters for name, kana, birthday and
 * gender recompute their error flags on every change. Tapping register runs doRegister, which
 * validates the fixed fields and then each item's on-screen text. It then shows either an alert or
 * a progress dialog, and sends the collected fields to the use case. A successful save stores the
 * name in preferences and navigates according to isAddRegister.
 */
package com.example.applink.presentation.userRegister.viewModel

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.example.applink.BR
import com.example.applink.R
import com.example.applink.config.UIApplication
import com.example.applink.helper.Navigator
import com.example.applink.helper.UtilTrans
import com.example.applink.helper.component.CommonDialogProgress
import com.example.applink.helper.component.CommonPopup
import com.example.applink.helper.eventBus.UpdateUserNameEvent
import com.example.applink.presentation.common.SharedViewModel
import com.example.applink.presentation.mainTop.view.activity.MainActivity
import com.example.applink.presentation.userRegister.view.ProfileRegisterActivity
import com.example.applink.usecase.delegate.ErrorDialogDelegate
import com.example.applink.usecase.delegate.PopupDelegate
import com.example.applink.usecase.entity.InputForm
import com.example.applink.usecase.entity.InputFormItem
import com.example.applink.usecase.entity.ResponseErrorPair
import com.example.applink.usecase.userRegister.ProfileRegisterUseCase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

/**
 * isAddRegister selects the first-registration flow: feature_id "top" is sent on fetch, and on
 * success the screen finishes or goes to main. When false, the view model is on an edit screen
 * hosted by MainActivity. context is cast to FragmentActivity and Activity, and then to
 * ProfileRegisterActivity or MainActivity depending on the flow.
 */
class ProfileRegisterViewModel(private val isAddRegister: Boolean
, private val context: Context, private val navigator: Navigator
) : BaseObservable() {

    /**
     * Limit shared by isNotValidName and isNotValidNameKana; a 129-character value fails while 128
     * passes.
     */
    private val maxCharacterCount = 128


    private var useCase: ProfileRegisterUseCase = ProfileRegisterUseCase(context)

    private var dialogProgress: CommonDialogProgress = CommonDialogProgress()

    /**
     * The picker opens on these defaults (1980, January, 1) until the form supplies a birthday.
     * birthMonth is 1-based here and is converted to 0-based only when handed to DatePickerDialog.
     */
    private var birthYear: Int = 1980
    private var birthMonth: Int = 1
    private var birthDay: Int = 1
    /**
     * Holds the yyyy-MM-dd text that doRegister posts as "birthday". A null value means no date
     * was chosen or it was deleted, and doRegister then skips the future-date check and posts no
     * birthday.
     */
    private var birthDateValue: String? = null
    private var inputForm: InputForm? = null
    /**
     * Joins the year, month and day hints into one string. birthDate equal to this exact text
     * means no date is entered, which the birthDate setter and doRegister both test.
     */
    private val birthDayHintText: String =
        (context.getString(R.string.mypage_hint_year)
                + context.getString(R.string.mypage_hint_month)
                + context.getString(R.string.mypage_hint_day))
    val uiApplication = context.applicationContext as UIApplication

    /**
     * The subscriptions are made before getProfileInputFormList, so the form response arrives at a
     * subscriber that is already in place.
     */
    init {

        // Closes the progress dialog opened in doRegister, then saves and navigates.
        this.useCase.registerSubject?.subscribe { registerData ->
            this.dialogProgress?.dismiss()
            this.getRegisterSuccessfully()
        }
        // accessKind 3 closes the progress dialog and shows a plain error dialog. Kind 14 shows a
        // dialog whose delegate can refetch the form. Any other kind shows nothing.
        this.useCase.errorSubject?.subscribe { error ->
            when (error.accessKind) {
                3 -> {
                    // ダイアログを閉じる
                    this.dialogProgress?.dismiss()
                    val popup = CommonPopup(context)
                    popup.errorDialog(error)
                }
                14 -> {
                    val popup = CommonPopup(context)
                    popup.errorDialog(error, ErrorDialogDelegateImp(error))
                }
            }
        }
        this.useCase.profileRegisterInputFormSubject()?.subscribe { data ->
            this.getProfileInputFormListSuccessfully(data)
        }

        getProfileInputFormList()
    }

    /**
     * Fetched with the hosting activity as scope, so the activity's other components that ask for
     * SharedViewModel get the same instance.
     */
    var sharedViewModel: SharedViewModel = ViewModelProviders.of(context as FragmentActivity).get(SharedViewModel::class.java)

    @Bindable
    var loginFlg = !uiApplication.getSharedPreferences().getBoolean("loginFlg", false)
        set(value) {
            field = value
            notifyPropertyChanged(BR.loginFlg)
        }

    @Bindable
    var inputFormList: ObservableArrayList<InputFormItem> = ObservableArrayList()
        set(value) {
            field = value
            notifyPropertyChanged(BR.inputFormList)
        }

    @Bindable
    var loaded = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loaded)
        }

    /**
     * Sends an empty map unless isAddRegister is true, in which case it adds feature_id=top.
     * ErrorDialogDelegateImp also calls this to retry.
     */
    private fun getProfileInputFormList() {
        var postData: HashMap<String, String> = HashMap()

        if (isAddRegister) {
            postData["feature_id"] = "top";
        }

        useCase.getProfileInputFormList(postData)
    }

    /**
     * Opens the handover web page in the common web view, with the menu string as its title.
     */
    fun moveToTakeOverAccount() {
        val title = context.getText(R.string.menu_follow_take_over_account).toString()
        navigator.navigateToCommonWebView("https://service.example/sp/mypage/handover", title = title, hiddenBackBtn = false, shouldCloseActivity = true, isFromDrawer = true)
    }

    /**
     * inputForm is stored first because the kana, birthday and gender checks and doRegister read
     * its flags later. The name and kana assignments go through their setters, so loading a value
     * also validates it.
     */
    private fun getProfileInputFormListSuccessfully(data: InputForm) {
        loaded = true
        inputForm = data

        if (inputForm!!.user_id != null) {
            this.userId = inputForm!!.user_id.toString()
        }

        val userId =
            this.uiApplication.getSharedPreferences().getString("userId", "") as String
        // The form's user id is written only when no non-empty userId is stored yet, so an id
        // already saved on the device is kept.
        if (userId.isEmpty()) {
            val editor = uiApplication.getSharedPreferences().edit()
            editor?.putString("userId", this.userId)
            editor?.apply()
        }
        if (inputForm!!.kana_value != null && inputForm!!.kana_value != "") {
            this.nameKana = inputForm!!.kana_value.toString()
        }
        // Expects "yyyy-MM-dd". For example, "1990-04-05" gives birthYear 1990, birthMonth 4,
        // birthDay 5 and display text 1990年04月05日. Because that text differs from the hint, the
        // birthDate setter clears birthDayErrorFlg.
        if (inputForm!!.birthday_value != null && inputForm!!.birthday_value != "") {
            birthDateValue = inputForm!!.birthday_value
            var birthList = (inputForm!!.birthday_value as String).split("-")
            birthYear = birthList[0].toInt()
            birthMonth = birthList[1].toInt()
            birthDay = birthList[2].toInt()
            birthDate = "${birthList[0]}年${birthList[1]}月${birthList[2]}日"
        }
        if (inputForm!!.name_value != null && inputForm!!.name_value != "") {
            name = inputForm!!.name_value.toString()
        }

        // gender_value 1 is man, 2 is woman and 3 is other. Null or any other value (0 is saved
        // when none was chosen) leaves all three unset.
        inputForm?.gender_value?.let {
            when (it) {
                1 -> genderManStatus = true
                2 -> genderWomanStatus = true
                3 -> genderOtherStatus = true
            }
        }
        // Display and required flags are copied into bindable properties so the layout can show,
        // hide or mark the fixed fields.
        nameDisplayFlg = inputForm!!.name_display_flg
        nameKanaDisplayFlg = inputForm!!.name_kana_display_flg
        birthDateDisplayFlg = inputForm!!.birthday_display_flg

        genderDisplayFlg = inputForm!!.gender_display_flg
        birthdayRequiredFlg = inputForm!!.birthday_required_flg!!
        genderRequiredFlg = inputForm!!.gender_required_flg!!

        // 動的フォームの構築
        inputForm!!.items?.let {
            // Replacing the list fires notifyPropertyChanged so the layout rebuilds the items.
            // doRegister later finds each item's TextView by its item_id.
            inputFormList = it
        }
    }

    /**
     *  プロフィール編集画面バリデーションチェック(名前)
     */
    @Bindable
    var name = ""
        set(value) {
            field = value
            isNotValidName(value)
            notifyPropertyChanged(BR.name)
        }

    @Bindable
    var nameErrorFlg = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.nameErrorFlg)
        }

    var errorMessageName: String = ""

    /**
     * Returns true and sets errorMessageName when the name is over maxCharacterCount. A valid
     * value clears nameErrorFlg but leaves the last message text in place.
     */
    private fun isNotValidName(nameValue: String): Boolean {
        var isNotValid = false

        if (nameValue.length > this.maxCharacterCount) {
            isNotValid = true
            errorMessageName = context.getString(R.string.common_error_maximum_message)
        }

        nameErrorFlg = isNotValid
        return isNotValid
    }

    @Bindable
    var nameDisplayFlg = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.nameDisplayFlg)
        }

    /**
     *  プロフィール編集画面バリデーションチェック(名前フリガナ)
     */
    @Bindable
    var nameKana = ""
        set(value) {
            field = value

            isNotValidNameKana(value)
            notifyPropertyChanged(BR.nameKana)
        }

    @Bindable
    var nameKanaErrorFlg = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.nameKanaErrorFlg)
        }

    var errorMessageNameKana: String = ""

    /**
     * Checks length first. The kana check runs only when inputForm's kana display flag is true and
     * the value is non-empty, so an empty kana always passes. The method reads inputForm, so it
     * expects the form to have been loaded.
     */
    private fun isNotValidNameKana(nameKanaValue: String): Boolean {
        var isNotValid = false
        if (nameKanaValue.length > this.maxCharacterCount) {
            isNotValid = true
            errorMessageNameKana = context.getString(R.string.common_error_maximum_message)
        } else if (inputForm?.name_kana_display_flg!!
            && nameKanaValue.isNotEmpty()
            && !UtilTrans.isValidKana(nameKanaValue)
        ) {
            isNotValid = true
            errorMessageNameKana =
                context.getText(R.string.mypage_please_input_name_kana_error).toString()
        }

        nameKanaErrorFlg = isNotValid
        return isNotValid
    }

    @Bindable
    var nameKanaDisplayFlg = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.nameKanaDisplayFlg)
        }


    /**
     *  プロフィール編集画面バリデーションチェック(生年月日)
     */
    @Bindable
    var birthDate: String = birthDayHintText
        set(value) {
            field = value
            this.birthDayErrorFlg = inputForm?.birthday_display_flg!!
            && inputForm?.birthday_required_flg!!
            && value == birthDayHintText
            notifyPropertyChanged((BR.birthDate))
        }

    @Bindable
    var birthDateDisplayFlg = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.birthDateDisplayFlg)
        }

    @Bindable
    var birthdayRequiredFlg = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.birthdayRequiredFlg)
        }

    /**
     * Not bindable; only doRegister and the birthDate setter change it.
     */
    var birthDayErrorFlg = false

    @Bindable
    var genderManStatus = false
        set(value) {
            field = value
            genderErrorFlg = !value && (!genderWomanStatus && !genderOtherStatus)
            notifyPropertyChanged(BR.genderManStatus)
        }

    @Bindable
    var genderWomanStatus = false
        set(value) {
            field = value
            genderErrorFlg = !genderManStatus && !value && !genderOtherStatus

            notifyPropertyChanged(BR.genderWomanStatus)
        }

    @Bindable
    var genderOtherStatus = false
        set(value) {
            field = value
            genderErrorFlg = !genderManStatus && !genderWomanStatus && !value

            notifyPropertyChanged(BR.genderOtherStatus)
        }

    @Bindable
    var genderDisplayFlg = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.genderDisplayFlg)
        }

    @Bindable
    var genderRequiredFlg = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.genderRequiredFlg)
        }

    /**
     * Plain flag with no change notification; doRegister sets it to true or false on every gender
     * check it reaches.
     */
    var genderErrorFlg = false

    @Bindable
    var userId: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.userId)
        }

    // 1:男性 2:女性 3:その他 それ以外:未選択
    fun onClickGender(status: Int) {
        // The three assignments run their setters in order, so genderErrorFlg ends up false for
        // statuses 1 to 3 and true for any other status.
        when (status) {
            1 -> {
                genderManStatus = true
                genderWomanStatus = false
                genderOtherStatus = false
            }
            2 -> {
                genderManStatus = false
                genderWomanStatus = true
                genderOtherStatus = false
            }
            3 -> {
                genderManStatus = false
                genderWomanStatus = false
                genderOtherStatus = true
            }
            else -> {
                genderManStatus = false
                genderWomanStatus = false
                genderOtherStatus = false
            }
        }
    }


    /**
     *  登録ボタンをタップ時の処理
     */

    fun onClickRegister() {
        // Entry point for the register button; all the work is in doRegister.
        doRegister()
    }

    /**
     * Saves the name as "userName" and sets profileSaveFlg to 1. In the add flow it finishes
     * ProfileRegisterActivity when the "isTalk" preference is true and goes to main otherwise. In
     * the edit flow it posts UpdateUserNameEvent and goes back through MainActivity's fragment
     * controller.
     */
    private fun getRegisterSuccessfully() {
        val editor = uiApplication.getSharedPreferences().edit()
        editor?.putString("userName", name)
        editor?.putInt("profileSaveFlg", 1)
        editor?.apply()
        if (isAddRegister) {
            if (uiApplication.getSharedPreferences().getBoolean("isTalk", false)) {
                (context as ProfileRegisterActivity).finish()
            } else {
                navigator.navigateTolMain()
            }
        } else {
            EventBus.getDefault().post(UpdateUserNameEvent())
            (context as MainActivity).fragmentController.onCommonNavigationBackPressed()
        }
    }

    /**
     * The fixed fields are checked in the order name, kana, birthday, gender. After the first
     * failure the later checks are skipped, so message holds only that first error. A field goes
     * into postData only when its check passes.
     */
    private fun doRegister() {
        var postData: HashMap<String, String> = HashMap()
        // ニックネーム
        var isErrorExist = false
        var message = ""
        // isNotValidName always runs and updates nameErrorFlg, but its failure blocks registration
        // only when nameDisplayFlg is true.
        if (isNotValidName(name) && this.nameDisplayFlg) {
            isErrorExist = true
            message = errorMessageName
        } else {
            postData["name"] = name
        }

        // フリガナ
        if (!isErrorExist) {
            if (isNotValidNameKana(nameKana) && this.nameKanaDisplayFlg) {
                isErrorExist = true
                message = errorMessageNameKana
            } else {
                postData["kana"] = nameKana
            }
        }

        // 生年月日
        if (!isErrorExist) {
            // 表示かつ必須で、入力されていない場合は必須エラーを表示
            if (inputForm?.birthday_display_flg!! != false
                && inputForm?.birthday_required_flg!! != false
                && this.birthDate == birthDayHintText
            ) {
                this.birthDayErrorFlg = true

                isErrorExist = true
                message = this.context.getText(R.string.mypage_birthday).toString() +
                        this.context.getText(R.string.common_error_required_message_plus)
            } else {
                // When birthDateValue is null, no error is raised and no "birthday" key is posted.
                if (birthDateValue != null) {

                    // Today's date uses the device's default time zone. Both strings then get the
                    // same midnight +09:00 suffix, so the check compares calendar dates only.
                    val formatter = SimpleDateFormat("yyyy-MM-dd")
                    val curDate = Date()
                    var todayText = formatter.format(curDate)
                    todayText += "T00:00:00+09:00"
                    val birthDateText = birthDateValue + "T00:00:00+09:00"

                    val sdf: SimpleDateFormat =
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX")

                    var today: Date? = null
                    try {
                        today = sdf.parse(todayText)
                    } catch (e: Throwable) {
                    }

                    var birthday: Date? = null
                    try {
                        birthday = sdf.parse(birthDateText)
                    } catch (e: Throwable) {
                    }

                    // Uses >=, so a birthday equal to today's date passes and tomorrow's date
                    // fails with the future-date message.
                    if (today!! >= birthday!!) {
                        birthDayErrorFlg = false
                        postData["birthday"] = birthDateValue!!
                    } else {
                        this.birthDayErrorFlg = true
                        message = this.context.getText(R.string.mypage_birthday_future_error)
                            .toString()

                        isErrorExist = true
                    }
                }
            }
        }

        // 性別必須チェック
        if (!isErrorExist) {
            // Fails only when gender is displayed, required and unselected. Otherwise gender is
            // always posted as 1, 2 or 3, or as 0 when nothing is selected.
            if (inputForm?.gender_display_flg!! && inputForm?.gender_required_flg!!
                && !genderManStatus && !genderWomanStatus && !genderOtherStatus
            ) {
                genderErrorFlg = true

                isErrorExist = true
                message = this.context.getText(R.string.mypage_gender).toString() +
                        this.context.getText(R.string.common_error_required_message_plus)
            } else {
                genderErrorFlg = false

                var gender = 0
                if (genderManStatus) {
                    gender = 1
                } else if (genderWomanStatus) {
                    gender = 2
                } else if (genderOtherStatus) {
                    gender = 3
                }
                postData["gender"] = gender.toString()
            }
        }

        // Collects one {"item_id", "value": [...]} object per form item, in list order; it is
        // posted as the "contents" string.
        val contents = JSONArray()
        if (!isErrorExist) {
            for (i in 0..(inputFormList.size - 1)) {

                val item = inputFormList[i]

                // The TextView is looked up by a resource id whose name equals item_id, so the
                // layout needs a view with that id name.
                val itemViewId = context.resources.getIdentifier(
                    item.item_id,
                    "id", context.packageName
                )
                var textView: TextView

                if (item.koumoku_type_id != null && item.koumoku_type_id == 2) {
                    textView = (context as Activity).findViewById<TextView>(itemViewId)
                } else {
                    textView =
                        (context as Activity).findViewById<TextView>(itemViewId)
                }

                // An item is required only when required_flg is exactly 1. A choice item holding an
                // empty JSON array has nothing chosen.
                if ((textView.text.toString().equals("")
                            || ((item.koumoku_type_id == 2 || item.koumoku_type_id == 3) && textView.text.toString().equals("[]")))
                    && (item.required_flg != null && item.required_flg!! == 1)
                ) {

                    isErrorExist = true
                    message = item.koumoku_mei +
                            this.context.getText(R.string.common_error_required_message_plus)

                    break
                } else if (item.koumoku_type_id != null && item.koumoku_type_id!! == 1) {

                    // Free-text items (type 1) allow up to 10000 characters and number items (type
                    // 4) up to 11. When an item passes, its companion view is hidden; that view's
                    // id is the decimal digits of itemViewId followed by 0.
                    if (textView.text.length > 10000) {
                        message = item.koumoku_mei +
                                this.context.getText(R.string.common_error_max_digit_freetext_message_error)
                        isErrorExist = true
                        break
                    } else {
                        (context as Activity).findViewById<TextView>(("${itemViewId}0").toInt())
                            .visibility = View.GONE
                    }
                } else if (item.koumoku_type_id != null && item.koumoku_type_id!! == 4) {
                    (context as Activity).findViewById<TextView>(("${itemViewId}0").toInt())
                        .visibility = View.GONE
                    if (textView.text.length > 11) {
                        message = item.koumoku_mei +
                                this.context.getText(R.string.common_error_max_digit_number_message_error)
                        isErrorExist = true
                        break
                    } else {
                        (context as Activity).findViewById<TextView>(("${itemViewId}0").toInt())
                            .visibility = View.GONE
                    }
                } else {
                    (context as Activity).findViewById<TextView>(("${itemViewId}0").toInt())
                        .visibility = View.GONE
                }

                //選択式の場合のみ選択肢を含めてJSON形式のテキストを設定
                if (textView.text.toString().equals("")) {
                    var array = JSONArray().put("")
                    var obj = JSONObject()
                    obj.put("item_id", item.item_id)
                    obj.put("value", array)
                    contents.put(obj)
                } else if (item.koumoku_type_id == 2 || item.koumoku_type_id == 3) {
                    if (textView.text.toString().equals("[]")) {
                        var array = JSONArray().put("")
                        var obj = JSONObject()
                        obj.put("item_id", item.item_id)
                        obj.put("value", array)
                        contents.put(obj)
                    } else {
                        var array = JSONArray(textView.text.toString())
                        var obj = JSONObject()
                        obj.put("item_id", item.item_id)
                        obj.put("value", array)
                        contents.put(obj)
                    }
                } else {
                    var array = JSONArray().put(textView.text.toString())
                    var obj = JSONObject()
                    obj.put("item_id", item.item_id)
                    obj.put("value", array)
                    contents.put(obj)
                }
            }
        }

        // バリデーションエラーの場合、アラートメッセージを表示
        if (isErrorExist) run {
            // An empty message falls back to the generic profile error. The alert uses
            // DummyDelegete, so closing it only closes the dialog.
            if (message.isEmpty()) {
                message =
                    this.context.getText(R.string.common_error_profile_register_message).toString()
            }
            val error = ResponseErrorPair()
            error.message = message
            CommonPopup(context).confirmAlertDialog(DummyDelegete(), error)
            return@run
        } else {
            // The progress dialog stays open until the registration subject fires or an error of
            // kind 3 arrives.
            dialogProgress.show(
                (this.context as FragmentActivity).getSupportFragmentManager(),
                "CommonDialogProgress"
            )

            val jsonContentsText = contents.toString()
            postData["contents"] = jsonContentsText

            this.useCase.doRegister(postData)
        }
    }

    fun onMoveHangOverInfo() {
        val title = context.getText(R.string.menu_hang_over_info).toString()
        navigator.navigateToCommonWebView(
            "https://service.example/sp/mypage/handover_info",
            title = title,
            hiddenBackBtn = false,
            shouldCloseActivity = true,
            isFromDrawer = true
        )
    }

    /**
     * The picker opens on the stored date, with the month turned back to 0-based. Choosing year
     * 1990, month index 3 and day 5 stores "1990-04-05" and shows 1990年04月05日.
     */
    fun showBirthDatePickerDialog() {
        var dialog = DatePickerDialog(
            this.context,
            R.style.CustomDatePickerDialogTheme,
            { _, year, month, day ->
                birthYear = year
                birthMonth = month + 1
                birthDay = day
                birthDateValue = "${year}-${"%02d".format(birthMonth)}-${"%02d".format(birthDay)}"

                birthDate =
                    "${birthYear}年${"%02d".format(birthMonth)}月${"%02d".format(birthDay)}日"
            },
            birthYear,
            birthMonth - 1,
            birthDay
        )
        // "削除" clears birthDateValue and restores the hint text. Through the setter, this raises
        // birthDayErrorFlg when the birthday is displayed and required.
        dialog.setButton(
            DialogInterface.BUTTON_NEGATIVE, "削除", { dialogInterface, which ->
                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    birthDateValue = null
                    birthDate = birthDayHintText
                }
            }
        )
        dialog.show()
        // The dialog's buttons exist only after show(), so they are colored afterwards, using the
        // "mainColor" preference passed to Color.parseColor.
        val colorStr = uiApplication.getSharedPreferences().getString("mainColor", "")
        dialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor(colorStr))
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor(colorStr))
    }

    inner class ErrorDialogDelegateImp(private val responseErrorPair: ResponseErrorPair) :
        ErrorDialogDelegate {
        /**
         * Refetches the input form when the API code is 1000; for any other code closing the
         * dialog does nothing more.
         */
        override fun dismissAndReturn() = if (responseErrorPair.apiResposeCode == 1000) {
            getProfileInputFormList()
        } else {
            Unit
        }
    }

    /**
     * 何もしないデリゲートです。
     */
    inner class DummyDelegete : PopupDelegate {
        override fun dismissAndReturn(status: Int) {
            // Do nothing.
        }
    }
}
