package com.valvolia.device.bean;

/**
 * One attribute node read by name or pushed by a subscription: {"json": node}, the node in the
 * same form as a node of {@link Bean}.
 */
public class SingleBean {

    private JsonDTO json;

    public JsonDTO getJson() {
        return json;
    }

    /**
     * Adds no fields, so a single node parses as in Bean.
     */
    public static class JsonDTO extends Bean.JsonDTO {
    }
}
