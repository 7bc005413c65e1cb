package com.valvolia.device.bean;

import java.util.List;

/**
 * A device's attribute description as the native layer hands it over: {"json": [node, ...]}.
 * Each node uses the one-letter keys of the protocol; groups (t = 5) carry their children in "i".
 */
public class Bean {

    /**
     * The field names are the JSON keys, so renaming a field breaks parsing of that key.
     */
    private List<JsonDTO> json;

    public List<JsonDTO> getJson() {
        return json;
    }

    public static class JsonDTO {
        private String n;   // name
        private int t;      // type: 1 number, 2 checkbox, 3 string, 4 time, 5 group, 6 list, 7 button
        private int a;      // attribute flags (visibility, read-only, click kinds)
        /**
         * Kept as Object because the value's JSON type differs with the node type t.
         */
        private Object v;   // value
        /**
         * Upper-case M is the key as sent; keep its case even though the accessors are getM and
         * setM.
         */
        private int M;      // max
        private int x;      // min
        private int s;      // step
        private Object i;   // list items or group children
        private String l;   // label
        // Not part of the JSON: the four-level path given to the node after parsing.
        private transient byte[] path;

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }

        public int getT() {
            return t;
        }

        public void setT(int t) {
            this.t = t;
        }

        public int getA() {
            return a;
        }

        public void setA(int a) {
            this.a = a;
        }

        public Object getV() {
            return v;
        }

        public void setV(Object v) {
            this.v = v;
        }

        public int getM() {
            return M;
        }

        public void setM(int m) {
            M = m;
        }

        public int getX() {
            return x;
        }

        public void setX(int x) {
            this.x = x;
        }

        public int getS() {
            return s;
        }

        public void setS(int s) {
            this.s = s;
        }

        public Object getI() {
            return i;
        }

        public void setI(Object i) {
            this.i = i;
        }

        public String getL() {
            return l;
        }

        public void setL(String l) {
            this.l = l;
        }

        /**
         * Null until setPath is called, since path is transient and never filled from the JSON.
         */
        public byte[] getPath() {
            return path;
        }

        public void setPath(byte[] path) {
            this.path = path;
        }
    }
}
