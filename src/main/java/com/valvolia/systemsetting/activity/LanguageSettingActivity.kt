/*
 * Lets the user pick Chinese, English or Russian as the app language and apply it. The current
 * choice is held only in the visibility of three check icons. initView marks the icon that matches
 * the app's language, the choose methods move the mark, and chooseLanguageOK reads the mark back
 * to set the locale, save a language code and record a tracking value. On success, changeLanguage
 * announces the change, opens the start page route and closes this screen.
 */
package com.valvolia.systemsetting.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.language.MultiLanguages
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.datacollection.TrackParameterUtils
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.systemsetting.R
import com.valvolia.systemsetting.databinding.LanguageSettingBinding
import com.valvolia.systemsetting.listener.LanguageSettingClickListener
import com.valvolia.utilskit.ContinueToast
import com.valvolia.zbase.arch.BaseVMActivity
import java.util.Locale

@ActivityTAG(tag = "p_set_language&&设置-语言")
class LanguageSettingActivity: BaseVMActivity() , LanguageSettingClickListener {
    /**
     * The first access inflates the layout and makes it the content view, and the lifecycle owner
     * lets bound LiveData update the layout.
     */
    val binding: LanguageSettingBinding by lazy {
        DataBindingUtil.setContentView<LanguageSettingBinding>(this,R.layout.language_setting)
            .apply {
                lifecycleOwner = this@LanguageSettingActivity
            }
    }

    /**
     * This locale has a language and no country, so it equals only a locale that also has no
     * country.
     */
    val ruLocale = Locale("ru") // Русский

    override fun create(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        binding.setLanguageSettingClick(this)
        // Locale equality compares both language and country, so only zh_CN marks Chinese. Russian
        // needs an exact ru match, and every other locale, such as fr, marks English.
        if (MultiLanguages.getAppLanguage() == Locale.CHINA){
            binding.ivZhChoose.visibility = View.VISIBLE
            binding.ivEnChoose.visibility = View.GONE
            binding.ivRuChoose.visibility = View.GONE
        }else if (MultiLanguages.getAppLanguage() == ruLocale){
            binding.ivZhChoose.visibility = View.GONE
            binding.ivEnChoose.visibility = View.GONE
            binding.ivRuChoose.visibility = View.VISIBLE
        }else{
            binding.ivZhChoose.visibility = View.GONE
            binding.ivEnChoose.visibility = View.VISIBLE
            binding.ivRuChoose.visibility = View.GONE
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun startObserve() {

    }

    override fun onBackPressed() {
        finish()
    }
    override fun onBack() {
        finish()
    }
   override fun chooseLanguageOK(){
       // setAppLanguage returns whether the locale was applied, and the visible icon decides which
       // locale that is. For example, a tap on Russian leaves only ivRuChoose visible, so ruLocale
       // is applied.
       val value = if (binding.ivZhChoose.visibility == View.VISIBLE){
           MultiLanguages.setAppLanguage(this, Locale.SIMPLIFIED_CHINESE)
       }else if (binding.ivRuChoose.visibility == View.VISIBLE){
           MultiLanguages.setAppLanguage(this, ruLocale)
       }else{
           MultiLanguages.setAppLanguage(this, Locale.ENGLISH)
       }
       if (value){
           // The icons are checked again in the same order to store the matching code, so the
           // saved code and the applied locale stay in step.
           if (binding.ivZhChoose.visibility == View.VISIBLE){
               SystemSetting.setLanguage("zh")
               TrackParameterUtils.saveParameterMsgToDB("SystemSets_language@@使用语言类型值","简体中文")
           }else if (binding.ivRuChoose.visibility == View.VISIBLE) {
               SystemSetting.setLanguage("ru")
               TrackParameterUtils.saveParameterMsgToDB("SystemSets_language@@使用语言类型值","俄语")
           }else{
               SystemSetting.setLanguage("en")
               TrackParameterUtils.saveParameterMsgToDB("SystemSets_language@@使用语言类型值","英文")
           }
           changeLanguage()
       }else{
           ContinueToast.getInstance().show(this,getString(R.string.change_language_failed), Toast.LENGTH_SHORT)
       }
    }

    override fun chooseChinese(){
        binding.ivZhChoose.visibility = View.VISIBLE
        binding.ivEnChoose.visibility = View.GONE
        binding.ivRuChoose.visibility = View.GONE
    }

    override fun chooseEnglish(){
        binding.ivZhChoose.visibility = View.GONE
        binding.ivEnChoose.visibility = View.VISIBLE
        binding.ivRuChoose.visibility = View.GONE
    }

    override fun chooseRu(){
        binding.ivZhChoose.visibility = View.GONE
        binding.ivEnChoose.visibility = View.GONE
        binding.ivRuChoose.visibility = View.VISIBLE
    }

    fun changeLanguage(){
        // The event is posted across processes so that listeners in other processes also learn of
        // the change. finish comes last so this screen leaves the stack.
        ContinueToast.getInstance().show(this,getString(R.string.change_language_success), Toast.LENGTH_SHORT)
        LiveEventBus.get<String>("CHANGE_LANGUAGE")
            .postAcrossProcess("CHANGE_LANGUAGE")
        ARouter.getInstance()
            .build("/app/activity/FlashPageActivity")
            .navigation()
        finish()
    }
}
