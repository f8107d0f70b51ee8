package com.example.applink.config

class Constants {

    /**
     * The tabs of the bottom navigation.
     */
    enum class MainMenuKinds {
        HOME, MENU_A, MENU_B, MENU_C, SUB_MENU
    }
}
