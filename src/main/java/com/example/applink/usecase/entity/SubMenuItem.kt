package com.example.applink.usecase.entity

/**
 * One entry of the stored "sub_menu_items" array. A tapped row hands url, feature_id, screen_id,
 * transition_type, cassette_id and top_type on as its page transition; badge is the unread count.
 */
class SubMenuItem {
    var title: String? = null
    var badge: Int? = null
    var url: String? = null
    var feature_id: String? = null
    var screen_id: String? = null
    var transition_type: Int? = null
    var cassette_id: String? = null
    var top_type: String? = null
}
