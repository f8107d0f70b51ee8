package com.example.applink.presentation.mainTop.viewModel

import androidx.databinding.BaseObservable
import com.example.applink.usecase.entity.SubMenuItem

/**
 * サブメニュー一覧の1行. The row shows the item's title and its badge when above 0.
 */
class SubMenuListBodyItemViewModel(val subMenuItem: SubMenuItem?) : BaseObservable()
