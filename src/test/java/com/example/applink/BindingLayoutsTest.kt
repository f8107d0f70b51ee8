/*
 * Checks each listed view binding class against its layout. The test calls the class's static
 * inflate(LayoutInflater) by reflection with a themed inflater. Every public field typed as a View
 * or as a nested binding must then be non-null. A view id removed from a layout therefore fails
 * here, and the message names the class and the field.
 */
package com.example.applink

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.example.applink.databinding.*
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Every committed binding class inflates its layout through its own inflate() and finds all of its views. */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    @Test
    fun everyCommittedBindingInflatesWithItsViews() {
        // CommonButtonWidget reads the CMS's main colour while it is built.
        TestSupport.prefs.edit().putString("mainColor", "#3366CC").commit()
        // The inflater is wrapped in AppTheme so that layouts inflate under the app's theme.
        val inflater = LayoutInflater.from(ContextThemeWrapper(TestSupport.app, R.style.AppTheme))
        val bindings = listOf(
            ActivityProfileRegisterBinding::class.java, CommonConfirmationAttachedFilePopupBinding::class.java,
            CommonConfirmationAttachedImagePopupBinding::class.java, CommonConfirmationAttachedVideoPopupBinding::class.java,
            CommonConfirmationPopupBinding::class.java, CommonConfirmationYesOrNoPopupBinding::class.java,
            CommonDialogProgressBinding::class.java, FragmentMypageEditBinding::class.java,
            FragmentStampCodeBinding::class.java, FragmentStampQrBinding::class.java, FragmentStampWifiBinding::class.java,
            GetStampRankUpDialogBinding::class.java, HomeLoadingDialogBinding::class.java,
            LayoutInputFormItemBinding::class.java, SubMenuListBodyBinding::class.java, SubMenuListHeaderBinding::class.java
        )
        for (type in bindings) {
            // inflate is static, so invoke gets null as its receiver.
            val binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            assertNotNull(type.simpleName, binding.root)
            for (field in type.fields) {
                // Fields of any other type are not checked.
                if (View::class.java.isAssignableFrom(field.type) || ViewBinding::class.java.isAssignableFrom(field.type)) {
                    assertNotNull("${type.simpleName}.${field.name}", field.get(binding))
                }
            }
        }
    }
}
