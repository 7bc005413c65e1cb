/*
 * Handles Retrofit responses for ResponseResult calls and routes each result to onSuccess, onError
 * or onFailed, turning server messages into toasts. onResponse branches on the body's code.
 * Token-refusal codes start a refresh through CommonUseRequests, which reports back through
 * refreshTokenSuccess. A failed refresh, or an error body under official login, is broadcast as
 * REFRESH_TOKEN_FAILED through LiveEventBus. Most displayed messages pass through showToast, which
 * looks the text up in a fixed table of server messages. Whether anything is shown depends on the
 * mutable, nullable context and showSuccessToast fields.
 */
package com.valvolia.storagedb.webrequest

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.network.ApiException
import com.valvolia.network.ResponseResult
import com.valvolia.storagedb.R
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.webrequest.commonrequests.CommonUseRequests
import com.valvolia.storagedb.webrequest.commonrequests.MyRetrofitCallBack
import com.valvolia.utilskit.ContinueToast

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A null context suppresses every toast. showSuccessToast gates error toasts as well as success
 * toasts, and null acts like false because every check compares it with true.
 */
abstract class MyRetrofitCallback<T>(
    var context: Context? = null,
    var showSuccessToast: Boolean? = true
) : Callback<ResponseResult<T>>, MyRetrofitCallBack<T>, CommonUseRequests.RefreshTokenListener {

    val TAG = "MyRetrofitCallback"

    override fun onResponse(
        call: Call<ResponseResult<T>>,
        response: Response<ResponseResult<T>>
    ) {
        // Retrofit fills body() only for 2xx responses and errorBody() only otherwise, so at most
        // one of the two blocks below runs.
        response.body()?.apply {
            // A new Gson instance serializes the whole body on every response just for this log
            // line.
            Log.e(TAG, "onResponse: success body${ Gson().toJson(this)}", )
            when (this.code) {
                // Code 0 is the only code that reaches onSuccess. The server's msg still goes
                // through showToast, which may localize it or suppress it.
                0 -> {
                    onSuccess(this.data)
                    this.msg?.let { showToast(context, it) }
                }
                // Code 500 is handled exactly like the else branch: onError gets the server's code
                // and msg, and then a toast is attempted.
                500 -> {

                    onError(this.code,this.msg)
                    this.msg?.let { showToast(context, it) }

                }
                // These three codes (the token was refused) call neither onSuccess nor onError:
                // the token is refreshed and the caller hears the outcome in refreshTokenSuccess.
                // No toast is shown when the server's message is null.
                4001, 4002, 4003 -> {
                    // This branch bypasses showToast, so the raw server text is shown without
                    // lookup, and only when showSuccessToast is true.
                    if (showSuccessToast == true) {
                        context?.apply { msg?.let { ContinueToast.instance.show(this, it, 0) } }
                    }
                    // The label this@MyRetrofitCallback is needed because, inside apply, a plain
                    // this would be the ResponseResult body and not the listener.
                    CommonUseRequests.refreshToken(context, this@MyRetrofitCallback)
                }
                else -> {
                    onError(this.code,this.msg)
                    this.msg?.let { showToast(context, it) }
                }
            }

        }
        // string() reads the error body stream, which OkHttp allows only once, so nothing later
        // can read this body again.
        response.errorBody()?.apply {
            Log.e(TAG, "onResponse: success errorBody:${string()}", )
            // When AccountSetting.isOfficialLogin is true, the error is only broadcast and onError
            // is not called. Otherwise onError receives a fixed 500 with no message, whatever the
            // HTTP status was.
            if (AccountSetting.isOfficialLogin) {
                LiveEventBus.get<String>("REFRESH_TOKEN_FAILED")
                    .postAcrossProcess("REFRESH_TOKEN_FAILED")
            } else onError(500, null)
        }

    }

    /**
     * Retrofit calls this when no response could be processed, so onError is never reached from
     * here.
     */
    override fun onFailure(call: Call<ResponseResult<T>>, t: Throwable) {

        // The ApiException message only decides whether a toast appears; the toast text is the
        // fixed network-check string, not this message.
        val apiException: ApiException = ApiException.build(t)
        val msg = apiException.message
        // onFailed runs before any logging or toast and gets the original throwable, not the
        // ApiException.
        onFailed(t)
        msg?.apply {
            Log.e(TAG, "onFailure: ${t.message}")
            Log.e(TAG, "onFailure: $this")
            // The resource text goes through showToast and falls to its else branch unless it
            // equals a table key.
            if (showSuccessToast == true)context?.apply { showToast(this, getString(R.string.can_not_use_network_check)) }
        }

    }

    /**
     * Only a failed refresh is acted on. A successful one does nothing here, and the refused
     * request never reaches onSuccess or onError.
     */
    override fun refreshTokenSuccess(isSuccess:Boolean) {
        if (!isSuccess) {
            LiveEventBus.get<String>("REFRESH_TOKEN_FAILED")
                .postAcrossProcess("REFRESH_TOKEN_FAILED")
        }
    }

    /**
     * Maps a server message to its localized text; verification code errors are shown in red.
     */
    fun showToast(context: Context?, msg: String) {
        // With a null context the method does nothing, not even the lookup.
        context?.apply {
            // Only the two red verification-code entries set this, and it is read after the when
            // only when msgString comes out null.
            var msgSpannableString: SpannableString? = null
            // Keys are matched exactly and case-sensitively against the server text, and unmatched
            // text is shown as is. For example, "Please register an account first" becomes
            // R.string.please_register_an_account_first. Three entries yield null: the two red
            // spannable entries and one entry that sets no spannable, which means that server
            // message is never shown.
            val msgString: String? = when (msg) {
                "\u83b7\u53d6\u56fa\u4ef6\u6210\u529f" -> getString(R.string.get_firmware_success)
                "\u624b\u673a\u9a8c\u8bc1\u7801\u9519\u8bef" -> {
                    // The span runs from 0 to the full length of the localized text, so the whole
                    // message is red. Returning null below sends display to the spannable path.
                    msgSpannableString = SpannableString(getString(R.string.ver_code_of_phone_error))
                    msgSpannableString.setSpan(ForegroundColorSpan(Color.RED),
                        0, getString(R.string.ver_code_of_phone_error).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    null
                }
                "\u83b7\u53d6\u6570\u636e\u6210\u529f" -> null
                "\u624b\u673a\u53f7\u7801\u4e3a\u7a7a" -> getString(R.string.mobile_phone_number_is_empty)
                "\u8be5\u4ea7\u54c1\u672a\u5728\u540e\u53f0\u5f55\u5165" -> getString(R.string.productn_not_add_to_server)
                "\u624b\u673a\u53f7\u4e3a\u7a7a" -> getString(R.string.phone_number_is_null)
                "\u8be5\u4ea7\u54c1\u6682\u672a\u7ed1\u5b9a\uff0c\u4e0d\u9700\u89e3\u7ed1" -> getString(R.string.this_product_have_not_binded_need_not_unbind)
                "\u7528\u6237\u4e0d\u5b58\u5728" -> getString(R.string.user_does_not_exist)
                "\u8bbe\u7f6e\u5bc6\u7801\u6210\u529f" -> getString(R.string.set_password_success)
                "\u7528\u6237\u4e0d\u5b58\u5728\u6216\u5df2\u6ce8\u9500" -> getString(R.string.user_no_exist_or_logoff)
                "\u53c2\u6570\u4e0d\u80fd\u4e3a\u7a7a" -> getString(R.string.parameter_cannot_be_empty)
                "\u8be5\u90ae\u7bb1\u5df2\u7ecf\u7ed1\u5b9a\u5176\u5b83\u8d26\u53f7\u4e86" -> getString(R.string.this_email_have_binded_other_account)
                "\u8d26\u53f7\u751f\u6210\u6210\u529f" -> getString(R.string.account_generated_success)
                "\u670d\u52a1\u7aef\u9a8c\u8bc1\u5f00\u5173\u672a\u6253\u5f00" -> getString(R.string.server_ver_switch_not_open)
                "\u6570\u636e\u4e0d\u80fd\u4e3a\u7a7a" -> getString(R.string.data_cannot_be_empty)
                "\u89e3\u9664\u6388\u6743\u6210\u529f" -> getString(R.string.authorization_cancelled_success)
                "\u9a8c\u8bc1\u7801\u4e3a\u7a7a" -> getString(R.string.ver_code_is_empty)
                "\u9a8c\u8bc1\u7801\u9519\u8bef" -> getString(R.string.ver_code_error)
                "\u5df2\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55" -> getString(R.string.token_expired_login_again)
                "Please register an account first" -> getString(R.string.please_register_an_account_first)
                "\u89e3\u9664\u7ed1\u5b9a\u6210\u529f" -> getString(R.string.unbind_success)
                "\u8bf7\u6c42\u6821\u9a8c\u9a8c\u8bc1\u7801\u9891\u7e41" -> getString(R.string.request_vertify_ver_code_too_more)
                "\u8be5\u7528\u6237\u5df2\u88ab\u6388\u6743" -> getString(R.string.this_user_had_get_authorization)
                "\u7528\u6237\u6216\u8bbf\u5ba2\u4e0d\u5b58\u5728" -> getString(R.string.user_or_visitor_does_not_exist)
                "\u7533\u8bf7\u6ce8\u9500\u6210\u529f" -> getString(R.string.logoff_success)
                "\u8be5\u7528\u6237\u5df2\u7ecf\u6536\u85cf\u8fc7\u4e86" -> getString(R.string.this_had_collected)
                "\u56fa\u4ef6\u4e0d\u5b58\u5728" -> getString(R.string.firmware_not_exist)
                "\u91cd\u7f6e\u5bc6\u7801\u6210\u529f" -> getString(R.string.change_password_success)
                "\u5df2\u7ed1\u5b9a" -> getString(R.string.have_binded)
                "\u672a\u6388\u6743" -> getString(R.string.no_authorization)
                "\u672a\u7ed1\u5b9a" -> getString(R.string.have_not_bind)
                "\u8be5\u4ea7\u54c1SN\u672a\u5728\u540e\u53f0\u5f55\u5165" -> getString(R.string.sn_not_match_manufacturer)
                "\u4e0a\u4f20\u5931\u8d25" -> getString(R.string.upload_failed)
                "\u4e0a\u4f20\u6210\u529f" -> getString(R.string.upload_success)
                "\u4fdd\u5b58\u5931\u8d25" -> getString(R.string.save_failed)
                "\u4fdd\u5b58\u6210\u529f" -> getString(R.string.save_success)
                "\u4fee\u6539\u5931\u8d25" -> getString(R.string.change_failed)
                "\u4fee\u6539\u6210\u529f" -> getString(R.string.change_success)
                "\u5206\u4eab\u6210\u529f" -> getString(R.string.share_success)
                "\u8be5\u8d26\u53f7\u672a\u8bbe\u7f6e\u5bc6\u7801\uff0c\u53ef\u70b9\u51fb\u5fd8\u8bb0\u5bc6\u7801\u8bbe\u7f6e\u5bc6\u7801" -> getString(R.string.this_account_have_no_password_click_forget_password_to_set)
                "\u5220\u9664\u5931\u8d25" -> getString(R.string.delete_failed)
                "\u5220\u9664\u6210\u529f" -> getString(R.string.delete_success)
                "\u53c2\u6570\u9519\u8bef" -> getString(R.string.parameter_error)
                "\u540e\u53f0\u4ea7\u54c1\u672a\u5f55\u5165" -> getString(R.string.background_product_not_entered)
                "\u6ca1\u6709\u5bf9\u5e94\u7684\u6388\u6743\u8bb0\u5f55\u53ef\u89e3\u9664\u6388\u6743" -> getString(R.string.no_authorization_record_to_cancel_authorization)
                "\u8be5\u6536\u85cf\u5185\u5bb9\u4e0d\u5b58\u5728" -> getString(R.string.this_collection_do_not_exist)
                "\u5bc6\u7801\u9519\u8bef" -> getString(R.string.password_error)
                "\u540e\u53f0\u56fa\u4ef6\u7248\u672c\u672a\u5f55\u5165" -> getString(R.string.background_firmware_not_entered)
                "\u64cd\u4f5c\u6210\u529f" -> getString(R.string.operation_success)
                "token\u5237\u65b0\u6210\u529f" -> getString(R.string.token_refresh_success)
                "\u6536\u85cf\u6210\u529f" -> getString(R.string.colllect_success)
                "\u67e5\u65e0\u6570\u636e" -> getString(R.string.no_data)
                "\u6dfb\u52a0\u6210\u529f" -> getString(R.string.add_success)
                "\u767b\u5f55\u5931\u8d25" -> getString(R.string.login_failed)
                "\u767b\u5f55\u6210\u529f" -> getString(R.string.login_success)
                "\u7ed1\u5b9a\u6210\u529f" -> getString(R.string.bind_success)
                "\u7ed1\u5b9a\u8be6\u60c5" -> getString(R.string.bind_success)
                "App\u672a\u5728\u540e\u53f0\u5f55\u5165" -> getString(R.string.app_not_add_to_server)
                "\u8bf7\u6c42\u6210\u529f" -> getString(R.string.get_call_success)
                "\u9000\u51fa\u6210\u529f" -> getString(R.string.logout_success)
                "\u53c2\u6570\u9519\u8bef\uff0c\u672a\u67e5\u5230SN\u6570\u636e" -> getString(R.string.parameter_error_no_sn_data)
                "\u9a8c\u8bc1\u6210\u529f" -> getString(R.string.vertify_success)
                "AppKey\u4e3a\u7a7a" -> getString(R.string.app_key_empty)
                "AppKey\u65e0\u6548" -> getString(R.string.app_key_no_useful)
                "\u90ae\u7bb1\u9a8c\u8bc1\u7801\u9519\u8bef" -> {
                    // This entry gets the same red spannable handling as the phone
                    // verification-code entry, using the email resource string.
                    msgSpannableString = SpannableString(getString(R.string.ver_code_of_email_error))
                    msgSpannableString.setSpan(ForegroundColorSpan(Color.RED),
                        0, getString(R.string.ver_code_of_email_error).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    null
                }
                "\u5df2\u53d6\u6d88\u6536\u85cf" -> getString(R.string.had_cancel_connected)
                "\u5df2\u53d6\u6d88\u6ce8\u9500" -> getString(R.string.cancel_logoff_success)
                "\u624b\u673a\u53f7\u7801\u683c\u5f0f\u9519\u8bef" -> getString(R.string.mobile_phone_number_type_error)
                "\u53d1\u9001\u9a8c\u8bc1\u7801\u5931\u8d25" -> getString(R.string.send_ver_code_failed)
                "\u53d1\u9001\u9a8c\u8bc1\u7801\u6210\u529f" -> getString(R.string.send_ver_code_success)
                "\u8be5\u624b\u673a\u53f7\u5df2\u7ecf\u7ed1\u5b9a\u5176\u5b83\u8d26\u53f7\u4e86" -> getString(R.string.this_phone_have_binded_other_account)
                "\u8be5\u4ea7\u54c1SN\u672a\u5728\u540e\u53f0\u5f55\u5165,\u4e14\u4e0d\u5141\u8bb8\u4e0a\u62a5" -> getString(R.string.sn_not_match_manufacturer)
                "\u8be5\u4ea7\u54c1\u5df2\u88ab\u7ed1\u5b9a" -> getString(R.string.this_product_have_binded)
                "\u90ae\u4ef6\u53d1\u9001\u5f02\u5e38" -> getString(R.string.send_email_failed)
                "\u90ae\u4ef6\u53d1\u9001\u6210\u529f" -> getString(R.string.send_email_success)
                "\u8be5\u4ea7\u54c1SN\u4fe1\u606f\u4e0d\u5b58\u5728" -> getString(R.string.product_sn_no_exist)
                "\u5f53\u524d\u8bbe\u5907\u5df2\u88ab\u7ed1\u5b9a" -> getString(R.string.this_device_have_binded)
                "\u8bf7\u6c42\u8d85\u65f6\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5" -> getString(R.string.get_call_timeout_try_later_again)
                "\u4ea7\u54c1\u4e0d\u5b58\u5728" -> getString(R.string.product_no_exist)
                else -> msg
            }
            // apply returns msgString itself, so the elvis branch runs only when msgString is
            // null. If a spannable was set, the red text is shown; for the suppressing entry both
            // values are null and nothing appears.
            msgString?.apply {
                when {
                    // The SN-mismatch text is reached from two server messages and is shown even
                    // when showSuccessToast is false or null. Raw server text equal to this
                    // localized string is forced through too.
                    this == context.getString(R.string.sn_not_match_manufacturer) -> {
                        ContinueToast.instance.show(context, this, 0)
                    }
                    // Every other mapped or raw message, success or error, appears only when the
                    // flag is true.
                    this@MyRetrofitCallback.showSuccessToast == true -> {
                        ContinueToast.instance.show(context, this, 0)
                    }
                }
            } ?: msgSpannableString?.apply {
                // The red verification-code messages get no exemption and appear only when
                // showSuccessToast is true.
                if (this@MyRetrofitCallback.showSuccessToast == true) {
                    context.apply { ContinueToast.instance.showSpannableString(this, msgSpannableString!!, 0) }
                }
            }
        }

    }
}
