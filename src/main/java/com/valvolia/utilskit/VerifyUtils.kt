package com.valvolia.utilskit

/**
 * Checks of what the user typed into the account forms.
 */
object VerifyUtils {

    /** A mainland mobile number: 11 digits starting with 1. */
    @JvmStatic
    fun isMobileNumber(number: String?): Boolean = number != null && Regex("1\\d{10}").matches(number)

    /** An e-mail address of the plain form name@domain.tld. */
    @JvmStatic
    fun isEmailSample(email: String?): Boolean =
        email != null && Regex("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+").matches(email)

    /** Only digits, at least one. */
    @JvmStatic
    fun isNumber(text: String?): Boolean = text != null && Regex("\\d+").matches(text)

    /** A password of 6 to 128 characters holding both letters and digits. */
    @JvmStatic
    fun haveNumbWithChar(password: String?): Boolean = password != null && password.length in 6..128 &&
        password.any { it.isDigit() } && password.any { it in 'a'..'z' || it in 'A'..'Z' }
}
