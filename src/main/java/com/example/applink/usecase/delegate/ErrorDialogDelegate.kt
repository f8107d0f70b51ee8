package com.example.applink.usecase.delegate

/**
 * Told when an error dialog has been closed.
 */
interface ErrorDialogDelegate {
    fun dismissAndReturn()
}
