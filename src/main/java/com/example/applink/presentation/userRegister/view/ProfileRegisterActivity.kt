package com.example.applink.presentation.userRegister.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.example.applink.R
import com.example.applink.databinding.ActivityProfileRegisterBinding
import com.example.applink.helper.Navigator
import com.example.applink.presentation.userRegister.viewModel.ProfileRegisterViewModel

/**
 * プロフィール登録画面. The view model loads the form on creation and closes or leaves this screen
 * after a successful registration.
 */
class ProfileRegisterActivity : AppCompatActivity() {

    private lateinit var binding: ActivityProfileRegisterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_register)
        binding.lifecycleOwner = this
        // The view model needs this activity as its context: it shows dialogs through it and finds
        // the dynamic form items in its views.
        binding.viewModel = ProfileRegisterViewModel(true, this, Navigator(this))
    }
}
