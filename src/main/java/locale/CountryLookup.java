/*
 * Loads country records from a string array resource and resolves a Country from a query matched
 * case-insensitively against three of its fields, falling back to one derived from the device.
 * findCountry reloads the list when it is empty and scans it in order. On a blank query or no
 * match it calls getDefaultCountry, which takes a code from the SIM, the network or the configured
 * locale and matches it against country code or name, ending with an empty Country.
 */
package locale;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.QUASATEC.WeCards.R;

import app.util.AppUtils;
import app.ui.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountryLookup {
    public String[] countryParts;
    /**
     * Filled by loadCountries; the constructor loads it once and findCountry reloads only when it
     * is empty.
     */
    public List<Country> countries = new ArrayList<>();
    public Context context;

    public CountryLookup(Context context) {
        this.context = context;
        loadCountries();
    }

    public Country findCountry(Context context, String str) {
        if (AppUtils.isValidString(str)) {
            if (CollectionUtils.isEmpty(this.countries)) {
                // The stored context wins; the argument only fills a missing one, since
                // loadCountries needs a context to read resources.
                if (this.context == null) {
                    this.context = context;
                }
                loadCountries();
            }
            List<Country> list = this.countries;
            this.countries = list;
            if (CollectionUtils.isNotEmpty(list)) {
                for (Country country : this.countries) {
                    if (AppUtils.isEqualIgnoreCase(country.countryName, str) || AppUtils.isEqualIgnoreCase(country.iso3Code, str) || AppUtils.isEqualIgnoreCase(country.countryCode, str)) {
                        return country;
                    }
                }
            }
        }
        return getDefaultCountry();
    }

    public Country getDefaultCountry() {
        String str;
        detect:
        {
            // SIM country first, then network country, then the configured locale
            try {
                TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService("phone");
                String simCountryIso = telephonyManager.getSimCountryIso();
                // A SIM country that is missing or not two letters sends detection to the network
                // country, except for phone type 2, which uses the default Locale's country
                // instead.
                if (simCountryIso == null || simCountryIso.length() != 2) {
                    if (telephonyManager.getPhoneType() == 2) {
                        str = Locale.getDefault().getCountry().toUpperCase(Locale.US);
                        break detect;
                    }
                    String networkCountryIso = telephonyManager.getNetworkCountryIso();
                    if (networkCountryIso != null && networkCountryIso.length() == 2) {
                        str = networkCountryIso.toUpperCase(Locale.US);
                        break detect;
                    }
                } else {
                    // Uppercased with Locale.US so the result does not depend on the device
                    // language.
                    str = simCountryIso.toUpperCase(Locale.US);
                    if (AppUtils.isValidString(str)) {
                        break detect;
                    }
                    try {
                        // This value is not uppercased, which matching tolerates because the
                        // comparison below ignores case.
                        str = telephonyManager.getNetworkCountryIso();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (AppUtils.isValidString(str)) {
                        break detect;
                    }
                }
            } catch (Exception e) {
                // Any failure, such as a null TelephonyManager, shows the message and falls
                // through to the locale configuration.
                Toast.makeText(this.context, e.getMessage(), 1).show();
            }
            // API level 24 added getLocales; older versions read the single locale field.
            if (Build.VERSION.SDK_INT >= 24) {
                str = this.context.getResources().getConfiguration().getLocales().get(0).getCountry();
                AppUtils.isValidString(str);
            } else {
                str = this.context.getResources().getConfiguration().locale.getCountry();
                AppUtils.isValidString(str);
            }
        }
        if (str != null) {
            for (Country country : this.countries) {
                if (country.countryCode.equalsIgnoreCase(str) || country.countryName.equalsIgnoreCase(str)) {
                    return country;
                }
            }
        }
        // An empty Country is returned rather than null when no code or name matches.
        return new Country();
    }

    public void loadCountries() {
        // Each call appends, so calling it on a filled list would duplicate entries; findCountry
        // calls it only when the list is empty.
        for (String str : this.context.getResources().getStringArray(R.array.full_country_info)) {
            // The limit of 3 keeps extra commas in the last part, so "A,B,C,D" gives "A", "B" and
            // "C,D"; an entry with fewer than two commas throws ArrayIndexOutOfBoundsException on
            // the index below.
            this.countryParts = str.split(",", 3);
            this.countries.add(new Country(this.countryParts[0], this.countryParts[1], this.countryParts[2]));
        }
    }
}
