// Stand-in for ML Kit's barcode type (com.google.mlkit:barcode-scanning is not served): only the
// members the app calls. The decoding itself is done by com.google.zxing:core in
// com.valvolia.camerascan.barcodescan.
package com.google.mlkit.vision.barcode;

public class Barcode {
    public static final int FORMAT_ALL_FORMATS = 0;
    public static final int FORMAT_QR_CODE = 256;

    private final String displayValue;

    public Barcode(String displayValue) {
        this.displayValue = displayValue;
    }

    /** The code's content as text. */
    public String getDisplayValue() {
        return displayValue;
    }
}
