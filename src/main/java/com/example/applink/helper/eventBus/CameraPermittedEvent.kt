package com.example.applink.helper.eventBus

/**
 * Posted after the answer to the camera permission request has been saved.
 */
class CameraPermittedEvent
