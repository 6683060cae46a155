/*
 * Wraps two private SharedPreferences files as typed getters and setters. The driver's account
 * data, settings and login flag live in the file "service", while the three theme colours and the
 * first-launch flag live in "services". Each getter and setter pair reads and writes one fixed
 * key, and the getters fall back to an empty string or false when nothing is stored. Each setter
 * calls commit(), so the value is written before the call returns. Clearing touches only the first
 * file, so the colours and the launch flag outlive a reset.
 */
package com.raltafen.foodchowdriver.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * This Class provide all shared preference for the application.
 */
public class AppPreference {
    private static final String PREFERENCE_NAME = "service";
    private static final String PREFERENCE_NAMEs = "services";
    private static final String IS_lAUNCH_FIRST = "is_launch_first";
    private static final String IS_USER_LOGIN_FIRST = "is_user_login_first";

    /**
     * This is the preferences and editor pair for the file "services". It differs by one letter
     * from mSharedPreferences and mEditor, which serve "service", so choosing the wrong one puts a
     * key in the other file.
     */
    private SharedPreferences mSharedPreference;
    private SharedPreferences.Editor mEditors;
    private Context mContext;
    /**
     * Both files are readable only by this app.
     */
    private int PRIVATE_MODE = Context.MODE_PRIVATE;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * These hold key names, not values. Each getter and setter below uses one of them as its
     * SharedPreferences key.
     */
    private String UserID = "UserID";
    private String userEmail = "emailadd";
    private String device_type="Device_type";
    private String DefaultLanguage = "defaultlanguage";
    private String ColorPrimary = "colorPrimary";
    private String ColorPrimaryDark = "colorPrimaryDark";
    private String ColorAccent = "colorAccent";
    private String DefaultImage = "defaultImage";
    private String UserData = "userData";
    private String AddtoCompare = "AddtoCompare";
    private String notification = "notification";

    public AppPreference(Context context) {

        mContext = context;
        mSharedPreferences = mContext.getSharedPreferences(PREFERENCE_NAME, PRIVATE_MODE);
        // Each editor is created once and reused by every setter. Because commit() applies all
        // pending edits on that editor, anything put on it is written by the next commit on the
        // same editor.
        mEditor = mSharedPreferences.edit();

        mSharedPreference = mContext.getSharedPreferences(PREFERENCE_NAMEs, PRIVATE_MODE);
        mEditors = mSharedPreference.edit();
    }

    public String getDriverId() {
        return mSharedPreferences.getString(UserID, "");
    }

    public void setDriverId(String UserID)
    {
        // this.UserID is the key field, and the parameter of the same name is the value stored
        // under it.
        mEditor.putString(this.UserID,UserID).commit();
    }

    public String getDefaultImage() {
        return mSharedPreferences.getString(DefaultImage, "");
    }

    public void setDefaultImage(String defaultImage) {
        mEditor.putString(DefaultImage, defaultImage).commit();
    }

    public String getUserEmail()
    {
        return mSharedPreferences.getString(userEmail, "");
    }
    public void setUserEmail(String UserEmail)
    {
        mEditor.putString(userEmail, UserEmail).commit();
    }
    public String getDefaultLanguage()
    {
        return mSharedPreferences.getString(DefaultLanguage, "");
    }
    public void setDefaultLanguage(String DefaultLanguage)
    {
        mEditor.putString(this.DefaultLanguage,DefaultLanguage).commit();
    }

    public String getColorPrimary() {
        return mSharedPreference.getString(ColorPrimary, "");
    }

    public void setColorPrimary(String colorPrimary) {
        mEditors.putString(ColorPrimary, colorPrimary).commit();
    }

    public String getColorPrimaryDark() {
        return mSharedPreference.getString(ColorPrimaryDark, "");
    }

    public void setColorPrimaryDark(String colorPrimaryDark) {
        mEditors.putString(ColorPrimaryDark, colorPrimaryDark).commit();
    }

    public String getColorAccent() {
        return mSharedPreference.getString(ColorAccent, "");
    }

    public void setColorAccent(String colorAccent) {
        mEditors.putString(ColorAccent, colorAccent).commit();
    }

    public String getUserData() {
        return mSharedPreferences.getString(UserData, "");
    }

    public void setUserData(String userData) {
        mEditor.putString(UserData, userData).commit();
    }

    public String getAddtoCompare(){
        return  mSharedPreferences.getString(AddtoCompare, "");
    }
    public void setAddtoCompare(String AddtoCompare)
    {
        mEditor.putString(this.AddtoCompare, AddtoCompare).commit();
    }

    public boolean isNotification() {
        return mSharedPreferences.getBoolean(notification, false);
    }

    public void setNotification(boolean notification) {
        mEditor.putBoolean(this.notification, notification).commit();
    }

    public String getDeviceType()
    {
        return mSharedPreferences.getString(device_type, "");
    }
    public void setDeviceType(String device_Type)
    {
        mEditor.putString(device_type, device_Type).commit();
    }
    public boolean isUserLogin() {
        return mSharedPreferences.getBoolean(IS_USER_LOGIN_FIRST, false);
    }

    public void setUserLogin(boolean isFirst) {
        mEditor.putBoolean(IS_USER_LOGIN_FIRST, isFirst).commit();
    }
    public boolean isLaunchFirst() {
        return mSharedPreference.getBoolean(IS_lAUNCH_FIRST, false);
    }

    public void setLaunchFirst(boolean isFirst) {
        mEditors.putBoolean(IS_lAUNCH_FIRST, isFirst).commit();
    }

    /**
     * Clears only the file "service". Afterwards getDriverId returns "" and isUserLogin returns
     * false, but getColorPrimary and isLaunchFirst still return what was stored in "services".
     */
    public void ClearSharedpreference(){
        mEditor.clear();
        mEditor.commit();
    }
}
