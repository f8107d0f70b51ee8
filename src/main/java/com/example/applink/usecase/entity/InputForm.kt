package com.example.applink.usecase.entity

import androidx.databinding.ObservableArrayList

/**
 * Profile form definition with the saved values, filled by Gson from user/profile. The display
 * flags must come as JSON booleans; birthday_value is "yyyy-MM-dd", gender_value 1 man, 2 woman,
 * other values other.
 */
class InputForm {
    var user_id: Any? = null
    var name_value: String? = null
    var kana_value: String? = null
    var birthday_value: String? = null
    var gender_value: Int? = null
    var name_display_flg: Boolean = false
    var name_kana_display_flg: Boolean = false
    var birthday_display_flg: Boolean = false
    var gender_display_flg: Boolean = false
    var birthday_required_flg: Boolean? = null
    var gender_required_flg: Boolean? = null
    var items: ObservableArrayList<InputFormItem>? = null
}
