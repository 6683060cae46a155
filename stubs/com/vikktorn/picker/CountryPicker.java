/*
 * Stand-in for the country picker library com.vikktorn.picker, which no package registry serves:
 * only the members this app calls, written from its callers.
 */
package com.vikktorn.picker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/** A dialog listing the world's countries, named by the JDK's Locale; a tap hands one to the listener. */
public class CountryPicker {
    private final OnCountryPickerListener listener;
    private final List<Country> countries = new ArrayList<>();

    private CountryPicker(OnCountryPickerListener listener) {
        this.listener = listener;
        for (String code : Locale.getISOCountries()) {
            countries.add(new Country(new Locale("", code).getDisplayCountry(Locale.ENGLISH)));
        }
        countries.sort(Comparator.comparing(Country::getName));
    }

    public void showDialog(FragmentManager fragmentManager) {
        new CountryDialog(this).show(fragmentManager, "CountryPicker");
    }

    public static class CountryDialog extends DialogFragment {
        private final CountryPicker picker;

        public CountryDialog(CountryPicker picker) {
            this.picker = picker;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            String[] names = new String[picker.countries.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = picker.countries.get(i).getName();
            }
            return new AlertDialog.Builder(requireContext()).setTitle("Select Country")
                    .setItems(names, (dialog, which) -> picker.listener.onSelectCountry(picker.countries.get(which)))
                    .create();
        }
    }

    public static class Builder {
        private OnCountryPickerListener listener;

        public Builder with(Context context) {
            return this;
        }

        public Builder listener(OnCountryPickerListener listener) {
            this.listener = listener;
            return this;
        }

        public CountryPicker build() {
            return new CountryPicker(listener);
        }
    }
}
