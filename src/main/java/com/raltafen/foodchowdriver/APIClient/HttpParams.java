package com.raltafen.foodchowdriver.APIClient;

/**
 * This class contain all urls used in the application.
 */
public class HttpParams {

    /**
     * The server's root. The system property order.api.root points every URL at another server,
     * such as the stand-in of stubs/; unset, the URLs stay as below.
     */
    private static final String ROOT = System.getProperty("order.api.root", "https://www.api-host.example/api/");

    /**
     * Endpoint names are added straight onto this string, so it must keep its trailing slash.
     */
    public static final String BASE_URL = ROOT + "FoodChowWD/";

    /**
     * Every endpoint except UPDATEDELIVEREDSTATUS follows BASE_URL, so changing the host here
     * moves them together.
     */
    public static final String LOGIN = BASE_URL + "FoodDriverLoginForApp";
    public static final String FORGOTPASSWORDOTPSEND = BASE_URL + "FoodDriverForgetPasswordEmailWD";
    /**
     * Because of the trailing '?', any text added to this URL starts the query string.
     */
    public static final String DRIVEREXITSORNOT = BASE_URL + "CheckFoodDriverExistOrNotForShopWD?";
    public static final String CHANGEPASSWORD = BASE_URL + "FoodDriverChangePasswordForApp";
    public static final String NEWORDER = BASE_URL + "GetAllDriverNewDashboardOrdersDriverPanelWD";
    public static final String PROGESSORDER = BASE_URL + "GetAllDriverNewInprogressWD";
    public static final String CHANGEORDERSTATUS = BASE_URL + "UpdateFoodDeliveryStatus";
    // Served from a different API area than BASE_URL
    public static final String UPDATEDELIVEREDSTATUS = ROOT + "FoodChowRMS/Order_DeliverWD";
    public static final String DECLINEORDER = BASE_URL + "ReassignOrderForDriver";
    public static final String CANCELORDER = BASE_URL + "UpdateFoodDeliveryStatusCancel";
    public static final String GETPROFILE = BASE_URL + "GetDriverProfileWD";
    public static final String UPDATEPROFILE = BASE_URL + "UpdateDriverProfileWD";
    public static final String ORDERHISTORY = BASE_URL + "GetDriverOrderDateWiseWD";
    public static final String ONOFF = BASE_URL + "ChangeDriverOnlineStatus";
    public static final String UPDATEONESIGNALTOKEN = BASE_URL + "UpdateDriverTokenForNotification";
}
