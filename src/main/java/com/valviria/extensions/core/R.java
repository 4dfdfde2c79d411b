package com.valviria.extensions.core;

/**
 * Class R -App resources
 */
public final class R {
    private R() {
    }

    public static final class string {
        public static int app_name = 2131886120;

        private string() {
        }
    }
}
