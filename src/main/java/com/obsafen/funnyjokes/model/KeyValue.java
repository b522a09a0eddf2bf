/*
 * Pairs a key string with a value string, set in the constructor and exposed through getters only.
 */
package com.obsafen.funnyjokes.model;

public final class KeyValue {
    String key;
    String value;

    public KeyValue(String key_, String value_) {
        key = key_;
        value = value_;
    }

    public final String getKey() {
        return key;
    }

    public final String getValue() {
        return value;
    }
}
