package com.taltaro.domain;

public final class R {
    private R() {}
}
