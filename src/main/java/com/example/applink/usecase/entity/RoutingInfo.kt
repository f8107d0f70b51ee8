package com.example.applink.usecase.entity

/**
 * Where the app goes after the start screen, from the user/init answer.
 */
class RoutingInfo {
    var forceUpdate_flg: Int = 0
    var url: String? = null
    var transition_type: Int? = null
    var feature_id: String? = null
    var screen_id: String? = null
}
