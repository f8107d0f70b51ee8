package com.example.applink.presentation.common

import androidx.lifecycle.ViewModel

/**
 * ViewModel shared by the screens of one activity.
 */
class SharedViewModel : ViewModel()
