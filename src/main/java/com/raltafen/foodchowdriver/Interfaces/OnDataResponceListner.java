package com.raltafen.foodchowdriver.Interfaces;

/**
 * Callback for an API result: the request's tag, the reply text and whether it succeeded.
 */
public interface OnDataResponceListner {
    public void Response(String tag, String data, boolean status);
}
