package com.valvolia.webkit;

public final class R {
    private R() {
    }

    public static final class string {

        public static final int ssl_agree = 2131887833;
        public static final int ssl_auth_failed = 2131887834;
        public static final int ssl_cancel = 2131887835;
        public static final int ssl_warning = 2131887836;

        private string() {
        }
    }
}
