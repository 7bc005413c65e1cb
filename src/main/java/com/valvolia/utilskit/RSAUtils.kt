/*
 * Encrypts a string with an RSA public key and decrypts one with an RSA private key, passing keys
 * and ciphertext around as Base64 text. Each method rebuilds its key from the encoded bytes
 * through KeyFactory and runs a PKCS#1 v1.5 padded cipher in a single doFinal call. Each returns
 * an empty string when any step throws.
 */
package com.valvolia.utilskit

import android.util.Base64
import android.util.Log

import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.interfaces.RSAPrivateKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher

object RSAUtils {

    val TAG : String ="RSAUtils"

    /**
     * 加密
     *
     *
     */
    public fun rsaEncode(password: String, publicKey: String): String {

        var outStr = ""
        try {
            // The public key text must be Base64 of an X.509 SubjectPublicKeyInfo encoding.
            val publicKeyBytes = Base64.decode(publicKey, Base64.DEFAULT)
            val keyFactory: KeyFactory
            keyFactory = KeyFactory.getInstance("RSA")
            val rsaPublicKey = keyFactory.generatePublic(X509EncodedKeySpec(publicKeyBytes)) as RSAPublicKey
            val cp = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cp.init(Cipher.ENCRYPT_MODE, rsaPublicKey)
            // With PKCS#1 padding the plaintext may be at most the key size in bytes minus 11. For
            // example, a 2048-bit key takes up to 245 UTF-8 bytes; longer input throws and leaves
            // outStr empty.
            outStr = Base64.encodeToString(cp.doFinal(password.toByteArray(Charset.forName("UTF-8"))),Base64.DEFAULT)
        } catch (e: Exception) {
            Log.e(TAG, "rsaEncode: error:" + e.message )
        }

        Log.e(TAG, "rsaEncode: outStr:$outStr")

        return outStr
    }

    /**
     * RSA解密，失败时返回空字符串
     */

    public fun Decrypt(encryptData: String,priKey: String): String {
        var decrypt = ""
        try {
            val enBytes = Base64.decode(encryptData.toByteArray(Charset.forName("UTF-8")), Base64.DEFAULT)
            val priKeyBytes = Base64.decode(priKey, Base64.DEFAULT)
            val keyFactory = KeyFactory.getInstance("RSA")
            // The private key must be PKCS#8 encoded, otherwise generatePrivate throws and the
            // empty string is returned.
            val privateKey = keyFactory.generatePrivate(PKCS8EncodedKeySpec(priKeyBytes)) as RSAPrivateKey
            val cp = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cp.init(Cipher.DECRYPT_MODE, privateKey)
            val dataBytes = cp.doFinal(enBytes)
            decrypt = String(dataBytes)
        } catch (e: Exception) {
        }
        return decrypt
    }

}
