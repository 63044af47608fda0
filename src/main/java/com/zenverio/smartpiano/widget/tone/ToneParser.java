/*
 * Loads the tone catalogue from a JSON asset into categories of instruments, and looks up
 * instruments by their bank and program codes. The asset chosen depends on the product edition,
 * and Gson maps the snake_case JSON keys onto the fields below. Both model classes share a marker
 * interface, so list views can label either kind.
 */
package com.zenverio.smartpiano.widget.tone;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.zenverio.smartpiano.track.ProductConfig;
import com.zenverio.smartpiano.util.FileUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Locale;

public class ToneParser {

    public static List<ToneCategory> loadToneCategories(Context context) {
        // Each edition reads its own catalogue file, and the same parsing applies to both.
        String file = ProductConfig.isLightEdition() ? "toneTok.json" : "toneTop.json";

        List<ToneCategory> categories = null;
        try {
            InputStream inputStream = context.getAssets().open(file, AssetManager.ACCESS_STREAMING);
            String json = FileUtils.readString(inputStream);

            // The generic Type from ToneCategoryListType tells Gson which element class to build
            // for the list.
            Type listType = new ToneCategoryListType().getType();
            categories = new Gson().fromJson(json, listType);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return categories;
    }

    public static Instrument findInstrument(List<ToneCategory> categories, String bankMsb, String bankLsb, String prog) {
        // Scans categories and their instruments in order and returns the first instrument whose
        // prog and bank MSB equal the arguments, or null when none match. The categories list must
        // be non-null.
        for (ToneCategory category: categories) {
            for (Instrument instrument: category.list) {
                if (instrument.prog.equals(prog) && instrument.bankMsb.equals(bankMsb)) {
                    return instrument;
                }
            }
        }
        return null;
    }

    public static class Instrument implements ToneItem {
        public String index;
        @SerializedName("name_cn")
        public String chineseName;
        @SerializedName("name_en")
        public String englishName;
        @SerializedName("bank_msb")
        public String bankMsb;
        @SerializedName("bank_lsb")
        public String bankLsb;
        public String prog;

        public Instrument() {}

        public Instrument(String bankMsb, String bankLsb, String prog) {
            this.bankMsb = bankMsb;
            this.bankLsb = bankLsb;
            this.prog = prog;
        }

        /**
         * Any language code other than "zh" gets the English name, whatever the region.
         */
        public String getLocaleName() {
            String language = Locale.getDefault().getLanguage();
            if (language.equals("zh")) {
                return chineseName;
            } else {
                return englishName;
            }
        }

        /**
         * All three code strings must match, and names are not compared, so two entries with equal
         * codes count as the same tone.
         */
        public boolean valueEqualTo(Instrument instrument) {
            return bankMsb.equals(instrument.bankMsb)
                    && bankLsb.equals(instrument.bankLsb)
                    && prog.equals(instrument.prog);
        }

        @Override
        public String toString() {
            return "{"
                    + "chineseName='" + chineseName + '\''
                    + ", bankMsb='" + bankMsb + '\''
                    + ", bankLsb='" + bankLsb + '\''
                    + ", prog='" + prog + '\''
                    + '}';
        }
    }

    /**
     * Marker type with no methods, letting one localizing view holder accept both categories and
     * instruments.
     */
    public interface ToneItem {
    }

    public static class ToneCategory implements ToneItem {
        @SerializedName("category_name_cn")
        public String chineseName;
        @SerializedName("category_name_en")
        public String englishName;
        /**
         * Package-private, so only classes in this package read it; Gson fills it from the JSON
         * key "list".
         */
        List<Instrument> list;
    }
}
