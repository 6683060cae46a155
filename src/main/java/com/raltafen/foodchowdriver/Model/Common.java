package com.raltafen.foodchowdriver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Generic response envelope. Here data is a raw string, not a parsed list.
 */
public class Common {
    /**
     * "$id" is the literal JSON key.
     */
    @SerializedName("$id")
    @Expose
    public String $id;
    @SerializedName("response_code")
    @Expose
    public String responseCode;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("count")
    @Expose
    public String count;
    @SerializedName("data")
    @Expose
    public String data;

}
