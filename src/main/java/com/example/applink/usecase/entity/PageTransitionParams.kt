package com.example.applink.usecase.entity

import java.io.Serializable

/**
 * Where a page transition goes. Passed between screens in the Bundle key "pageTransitionParams".
 */
class PageTransitionParams : Serializable {
    var destination: String? = null
    var screen_id: String? = null
    var header_title: String? = null
    var feature_id: String? = null
    var transition_type: Int? = null
    var barcode_format: Int? = null
    var input_url: String? = null
    var back_url: String? = null
    var cassette_id: String? = null
    var top_type: String? = null
    var stroe_url: String? = null
    var page_title: String? = null
    var shop_id: Int? = null
    var stamp_id: Int? = null
}
