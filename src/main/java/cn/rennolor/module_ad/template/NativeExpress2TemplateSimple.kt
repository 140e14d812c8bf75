/*
 * Maps an ad provider type string to that provider's express view so the base template can build
 * the right view. Only the CSJ and GDT type strings are matched, and any other value throws an
 * exception.
 */
package cn.rennolor.module_ad.template

import cn.rennolor.module_ad.AdProviderType
import com.ifmvo.togetherad.core.custom.express2.BaseNativeExpress2Template
import com.ifmvo.togetherad.core.custom.express2.BaseNativeExpress2View
import com.ifmvo.togetherad.csj.native_.express.NativeExpress2ViewCsj
import com.ifmvo.togetherad.gdt.native_.express2.NativeExpress2ViewGdt

class NativeExpress2TemplateSimple: BaseNativeExpress2Template() {

    override fun getNativeExpress2View(adProviderType: String): BaseNativeExpress2View {
        return when (adProviderType) {
            AdProviderType.CSJ.type -> NativeExpress2ViewCsj()
            AdProviderType.GDT.type -> NativeExpress2ViewGdt()
            else -> throw Exception("模板配置错误")
        }
    }
}
