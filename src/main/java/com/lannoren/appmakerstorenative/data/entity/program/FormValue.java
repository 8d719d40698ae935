package com.lannoren.appmakerstorenative.data.entity.program;

/**
 * A form value sent by the server as a plain value or a list of values; kept as text.
 */
public class FormValue {

    private String value;

    public FormValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
