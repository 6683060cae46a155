package com.raltafen.foodchowdriver.Interfaces;

/**
 * Callback for an API result: success text, message and a status flag.
 */
public interface OnDataResponceListner {
    public void	Response(String Success, String Message, boolean status);
}
