package com.example.applink.usecase.entity

/**
 * Answer of stamp/codestamp, filled by Gson. complete_data is present only when the card is full,
 * and rank_data only when the member's rank went up with this stamp.
 */
class Stamp {
    var complete_data: Any? = null
    var rank_data: RankData? = null
    var get_count: Int = 0
    var remaining: Int = 0
    var first_incomplete_remaining: Int = 0
    var second_incomplete_remaining: Int = 0
}

/**
 * ランクアップ情報. benefit_description is HTML and rank_image_path an image URL.
 */
class RankData {
    var rank_title: String? = null
    var rank_str: String? = null
    var benefit_header: String? = null
    var benefit_title: String? = null
    var benefit_description: String? = null
    var rank_image_path: String? = null
}
