package com.example.applink.usecase.entity

/**
 * One dynamic profile item. item_id is a numeric string used as the view id of its value.
 * koumoku_type_id: 1 free text, 2 single choice, 3 multiple choice, 4 number. choices holds the
 * choice texts for types 2 and 3, and value the saved values.
 */
class InputFormItem {
    var item_id: String? = null
    var koumoku_type_id: Int? = null
    var required_flg: Int? = null
    var koumoku_mei: String? = null
    var choices: List<String>? = null
    var value: List<String>? = null
}
