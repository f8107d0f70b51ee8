package com.example.applink.usecase.delegate

import com.example.applink.usecase.entity.PageTransitionParams

/**
 * Receives the page transition a web page asks for.
 */
interface ParametersFromWebViewDelegate {
    fun onCatchParams(pageTransitionParams: PageTransitionParams)
}
