package com.example.applink.helper.eventBus

/**
 * Posted after the user's profile (name) has been saved.
 */
class UpdateUserNameEvent
