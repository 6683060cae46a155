package com.raltafen.foodchowdriver.Model;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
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

    /**
     * The reply as a Common, or null when the request failed, or the reply is not JSON or has no
     * message.
     */
    public static Common fromReply(String reply, boolean status) {
        try {
            Common common = new GsonBuilder().serializeNulls().create().fromJson(reply, Common.class);
            return status && common != null && common.message != null ? common : null;
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

}
