package com.lannoren.appmakerstorenative.gadgets.take_away;

/**
 * A payment option of the checkout spinner: the alias sent on, the name shown.
 */
public class PaymentSolution {
    public String alias;
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
