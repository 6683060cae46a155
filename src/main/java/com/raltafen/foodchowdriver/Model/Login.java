/*
 * Gson model for a login reply: an envelope with a response code, message and count, and a data
 * list of driver records that hold nested date objects. Each field takes its value from the JSON
 * key named in its SerializedName, so renaming a Java field does not change parsing, but changing
 * an annotation string does. The nested types are inner classes, reached only through the outer
 * type's list and fields.
 */
package com.raltafen.foodchowdriver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Login {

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
        /**
         * Stays null when the reply has no "data" key, so readers must check it before indexing;
         * an empty JSON array gives an empty list instead.
         */
        @SerializedName("data")
        @Expose
        public List<Datum> data = null;




        /**
         * One driver record; driver_id, online_status and shop_id are ints, so a JSON null or a
         * missing key leaves them at 0 rather than failing.
         */
        public class Datum {

            @SerializedName("driver_id")
            @Expose
            public int driverId;
            @SerializedName("first_name")
            @Expose
            public String firstName;
            @SerializedName("last_name")
            @Expose
            public String lastName;
            @SerializedName("date_of_birth")
            @Expose
            public String dateOfBirth;
            @SerializedName("mobile_number")
            @Expose
            public String mobileNumber;
            @SerializedName("emailid")
            @Expose
            public String emailid;
            @SerializedName("password")
            @Expose
            public String password;
            @SerializedName("city")
            @Expose
            public String city;
            @SerializedName("state")
            @Expose
            public String state;
            @SerializedName("country")
            @Expose
            public String country;
            @SerializedName("status")
            @Expose
            public String status;
            @SerializedName("created_date")
            @Expose
            public CreatedDate createdDate;
            @SerializedName("updated_date")
            @Expose
            public UpdatedDate updatedDate;
            /**
             * Typed as Object, so Gson keeps whatever JSON type arrives: a number becomes a
             * Double, a string a String and an object a map, which leaves conversion to the
             * reader.
             */
            @SerializedName("latitude")
            @Expose
            public Object latitude;
            @SerializedName("longitude")
            @Expose
            public Object longitude;
            @SerializedName("online_status")
            @Expose
            public int onlineStatus;
            @SerializedName("shop_id")
            @Expose
            public int shopId;
            @SerializedName("gender")
            @Expose
            public String gender;

        }


        /**
         * A date split into parts under capitalised keys, plus the whole Value string; UpdatedDate
         * repeats the same keys as a separate class, so a key added to one is not picked up by the
         * other.
         */
        public class CreatedDate {

            @SerializedName("Day")
            @Expose
            public int day;
            @SerializedName("Hour")
            @Expose
            public int hour;
            @SerializedName("Millisecond")
            @Expose
            public int millisecond;
            @SerializedName("Minute")
            @Expose
            public int minute;
            @SerializedName("Month")
            @Expose
            public int month;
            @SerializedName("Second")
            @Expose
            public int second;
            @SerializedName("Year")
            @Expose
            public int year;
            /**
             * Both flags are booleans that default to false when absent, so a missing flag reads
             * the same as an explicit false.
             */
            @SerializedName("IsValidDateTime")
            @Expose
            public boolean isValidDateTime;
            @SerializedName("IsNull")
            @Expose
            public boolean isNull;
            @SerializedName("Value")
            @Expose
            public String value;

        }


        public class UpdatedDate {

            @SerializedName("Day")
            @Expose
            public int day;
            @SerializedName("Hour")
            @Expose
            public int hour;
            @SerializedName("Millisecond")
            @Expose
            public int millisecond;
            @SerializedName("Minute")
            @Expose
            public int minute;
            @SerializedName("Month")
            @Expose
            public int month;
            @SerializedName("Second")
            @Expose
            public int second;
            @SerializedName("Year")
            @Expose
            public int year;
            @SerializedName("IsValidDateTime")
            @Expose
            public boolean isValidDateTime;
            @SerializedName("IsNull")
            @Expose
            public boolean isNull;
            @SerializedName("Value")
            @Expose
            public String value;

        }


}
