package com.valvolia.cfeco.pages

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valvolia.cfeco.R
import com.valvolia.cfeco.databinding.*

/**
 * The layouts of these pages for the data-binding stand-in, as the cfeco module mapper binds them:
 * that mapper (com.valvolia.cfeco.DataBinderMapperImpl) joins the build with the app shell, once
 * every module it lists is built.
 */
class PagesBinderMapper : DataBinderMapper() {
    private val binders: Map<Int, (DataBindingComponent?, View) -> ViewDataBinding> = mapOf(
        R.layout.activity_device_details to ::ActivityDeviceDetailsBindingImpl,
        R.layout.activity_device_mine to ::ActivityDeviceMineBindingImpl,
        R.layout.activity_mine_collect to ::ActivityMineCollectBindingImpl,
        R.layout.activity_pdf_read to ::ActivityPdfReadBindingImpl,
        R.layout.activity_product_list to ::ActivityProductListBindingImpl,
        R.layout.activity_product_media to ::ActivityProductMediaBindingImpl,
        R.layout.activity_to_chat to ::ActivityToChatBindingImpl,
        R.layout.activity_web_page to ::ActivityWebPageBindingImpl,
        R.layout.dialog_user_authorization to ::DialogUserAuthorizationBindingImpl,
        R.layout.item_device_bind_mine to ::ItemDeviceBindMineBindingImpl,
        R.layout.item_device_bind_others to ::ItemDeviceBindOthersBindingImpl,
        R.layout.item_device_details_color to ::ItemDeviceDetailsColorBindingImpl,
        R.layout.item_device_details_picture to ::ItemDeviceDetailsPictureBindingImpl,
        R.layout.item_home_media to ::ItemHomeMediaBindingImpl,
        R.layout.item_home_product_medias to ::ItemHomeProductMediasBindingImpl,
        R.layout.item_home_recommend to ::ItemHomeRecommendBindingImpl,
        R.layout.item_home_video to ::ItemHomeVideoBindingImpl,
        R.layout.item_product to ::ItemProductBindingImpl,
        R.layout.item_user_authorize to ::ItemUserAuthorizeBindingImpl,
    )

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        binders[layoutId]?.invoke(bindingComponent, view)

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: Array<out View>, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int = 0

    override fun convertBrIdToString(id: Int): String? = null

    companion object {
        private var added = false

        fun register() {
            if (added) return
            added = true
            val mapper = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }.get(null)
            (mapper as androidx.databinding.MergedDataBinderMapper).addMapper(PagesBinderMapper())
        }
    }
}
