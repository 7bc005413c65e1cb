// Stand-in for the JieLi OTA SDK (com.jieli.jl_bt_ota), shipped only as a local aar and not served:
// the members the app calls, written from those calls.
package com.jieli.jl_bt_ota.model.base;

/** A command exchanged with the device: its op code, parameter and response. */
public class CommandBase<P, R> {
    private final int opCode;
    private final P param;
    private R response;

    public CommandBase(int opCode, P param) {
        this.opCode = opCode;
        this.param = param;
    }

    public int getOpCode() {
        return opCode;
    }

    public P getParam() {
        return param;
    }

    public R getResponse() {
        return response;
    }

    public void setResponse(R response) {
        this.response = response;
    }
}
