// Stand-in for the JieLi OTA SDK (com.jieli.jl_bt_ota), shipped only as a local aar and not served:
// the members the app calls, written from those calls.
package com.jieli.jl_bt_ota.model.base;

/** An OTA failure: the operation it happened in, the reason code and a message. */
public class BaseError {
    private final int opCode;
    private final int subCode;
    private final String message;

    public BaseError(int opCode, int subCode, String message) {
        this.opCode = opCode;
        this.subCode = subCode;
        this.message = message;
    }

    public int getOpCode() {
        return opCode;
    }

    public int getSubCode() {
        return subCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "BaseError{opCode=" + opCode + ", subCode=" + subCode + ", message='" + message + "'}";
    }
}
