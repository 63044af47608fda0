/*
 * Loads the timbre category list for the connected piano, caching it in PianoState. loadTimbres
 * returns the cached list when there is one; otherwise it queries the device's static info,
 * records its device class in PianoState, picks a JSON asset by that class, parses it with Gson,
 * stores the result in PianoState and returns it. findTimbre searches such a list for an
 * instrument by bank and program.
 */
package com.zenverio.smartpiano.timbresettings;

import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenverio.smartpiano.PianoApplication;
import com.zenverio.smartpiano.util.FileUtils;
import com.zenverio.smartpiano.timbresettings.model.Instrument;
import com.zenverio.smartpiano.timbresettings.model.TimbreCategory;
import com.soltevo.midicore.Constants;
import com.soltevo.midicore.DeviceInfo;
import com.soltevo.midicore.MidiDevice;

import io.reactivex.Single;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

public class TimbreListLoader {
    /**
     * Deferred: nothing is loaded until the Single is subscribed, and exceptions from loadTimbres,
     * including IOException, arrive as the Single's error.
     */
    public static Single<List<TimbreCategory>> loadTimbresAsync() {
        return Single.fromCallable(TimbreListLoader::loadTimbres);
    }

    public static List<TimbreCategory> loadTimbres() throws IOException {
        // A cached list short-circuits everything, so the device is not queried again while the
        // cache holds.
        if (PianoState.hasToneInfos()) {
            return PianoState.getToneInfoList();
        }

        DeviceInfo.StaticInfo info = new DeviceInfo.StaticInfo();
        // getDevStaticInfo fills info in place and reports success as a boolean; failure becomes
        // an unchecked exception.
        if (!MidiDevice.getInstance().getDevStaticInfo(info)) {
            throw new RuntimeException("Failed to get device static info");
        }
        PianoState.setDeviceClass(info.deviceClass);

        String assetFileName;
        // Several classes share a file: TOM, T98A1 and TOK all use timbreTOK.json, TOQC uses
        // timbreTOC.json, and any class not listed falls back to timbreTOP.json.
        switch (info.deviceClass) {
            case Constants.DeviceClass.TOM:
            case Constants.DeviceClass.T98A1:
            case Constants.DeviceClass.TOK:
                assetFileName = "timbreTOK.json";
                break;
            case Constants.DeviceClass.TON:
                assetFileName = "timbreTON.json";
                break;
            case Constants.DeviceClass.TOPP:
                assetFileName = "timbreTOPP.json";
                break;
            case Constants.DeviceClass.TOC:
                assetFileName = "timbreTOC.json";
                break;
            case Constants.DeviceClass.TOP3:
                assetFileName = "timbreTOP3.json";
                break;
            case Constants.DeviceClass.TOQC:
                assetFileName = "timbreTOC.json";
                break;
            default:
                assetFileName = "timbreTOP.json";
                break;
        }

        // A missing asset or read failure throws IOException after the device class is already set
        // but before any list is cached, so the next call queries the device again.
        String json = FileUtils.readString(PianoApplication.getAppContext().getAssets().open(assetFileName, AssetManager.ACCESS_STREAMING));
        Type type = new TypeToken<List<TimbreCategory>>() {
        }.getType();
        PianoState.setToneInfoList((new Gson()).fromJson(json, type));
        return PianoState.getToneInfoList();
    }

    /**
     * Linear scan in category order, then instrument order, returning the first instrument whose
     * program, bank MSB and bank LSB all match, or null when none does.
     */
    public static Instrument findTimbre(List<TimbreCategory> list, int bankH, int bankL, int progIndex) {
        for (TimbreCategory c : list) {
            for (Instrument inst : c.instruments) {
                if (inst.program == progIndex && inst.bankMsb == bankH && inst.bankLsb == bankL) {
                    return inst;
                }
            }
        }
        return null;
    }
}
