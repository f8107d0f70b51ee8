package com.example.applink.usecase.entity

/**
 * One talk message. admin_member_flg 1 is a message from the shop, anything else is the user's
 * own; send_time is "yyyy-MM-dd HH:mm" and is_read 1 means the other side has read it.
 */
class Talk {
    var talk_id: String? = null
    var admin_member_flg: Int = 0
    var message: String? = null
    var send_time: String? = null
    var is_read: Int = 0
}
