/*
 * A concrete scanning screen whose empty pickPhoto override makes the image picker button do
 * nothing.
 */
package com.valvolia.camerascan

import android.os.Bundle

class ExampleActivity : MultipleQRCodeScanningActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun pickPhoto(isQRCode: Boolean?) {

    }

}
