package com.example.applink.usecase.entity

/**
 * An error answer: the code, the message to show, and the accessKind of the failed request.
 */
class ResponseErrorPair {
    var apiResposeCode: Int = 0
    var message: String? = null
    var accessKind: Int = 0
}
