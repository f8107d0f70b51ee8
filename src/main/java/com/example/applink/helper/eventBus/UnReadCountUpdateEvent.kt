package com.example.applink.helper.eventBus

/**
 * Carries the number of unread talk messages.
 */
class UnReadCountUpdateEvent(val unReadCount: Int)
