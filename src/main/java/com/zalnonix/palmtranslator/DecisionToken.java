package com.zalnonix.palmtranslator;

/** A named marker object, told apart by identity. */
public final class DecisionToken {
    public final String symbol;

    public DecisionToken(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
