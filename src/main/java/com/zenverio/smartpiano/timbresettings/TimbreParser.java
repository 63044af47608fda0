/*
 * Loads the timbre categories for the connected piano and searches them for an instrument. parse
 * returns the list cached in PianoInfoMgr when there is one; otherwise it reads the device class
 * from MidiDevice, records it, picks a JSON asset for that class and deserializes it with Gson
 * into the cache. rxParse wraps the same call in an Observable, and findInstrument scans a list
 * that parse returned.
 */
package com.zenverio.smartpiano.timbresettings;

import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenverio.smartpiano.PianoApplication;
import com.zenverio.smartpiano.timbresettings.model.Instrument;
import com.zenverio.smartpiano.timbresettings.model.TimbreCategory;
import com.zenverio.smartpiano.util.FileUtils;
import com.soltevo.midicore.DeviceInfo;
import com.soltevo.midicore.MidiDevice;

import io.reactivex.Observable;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;

public class TimbreParser {

    /**
     * Linear scan in category order that returns the first instrument matching all three of
     * program, bank MSB and bank LSB, or null when none does.
     */
    public static Instrument findInstrument(List<TimbreCategory> timbreCategories, int msb, int lsb, int prog) {
        for (TimbreCategory category : timbreCategories) {
            for (Instrument instrument : category.instruments) {
                if (instrument.program == prog && instrument.bankMsb == msb && instrument.bankLsb == lsb) {
                    return instrument;
                }
            }
        }
        return null;
    }

    public static List<TimbreCategory> parse() throws IOException {
        // A cached empty list counts as absent, so each call then reads the asset again.
        if (PianoInfoMgr.hasTimbreCategories()) {
            return PianoInfoMgr.getTimbreCategories();
        }

        DeviceInfo.StaticInfo staticInfo = new DeviceInfo.StaticInfo();
        // A failed query throws an unchecked exception here instead of an IOException.
        if (!MidiDevice.getInstance().getDevStaticInfo(staticInfo)) {
            throw new RuntimeException("Failed to get device static info");
        }
        // Only the class is stored; basicToneValue and basicLightIndex still need parsePianoInfo.
        PianoInfoMgr.setPianoType(staticInfo.deviceClass);
        String filename;
        // Classes with no case, such as TAP and TOL, fall back to timbreTOP.json.
        switch(staticInfo.deviceClass){
            case PianoInfoMgr.TOP:
                filename = "timbreTOP.json";
                break;
            case PianoInfoMgr.TOK:
            case PianoInfoMgr.TOM:
            case PianoInfoMgr.T98A1:
                filename = "timbreTOK.json";
                break;
            case PianoInfoMgr.TON:
                filename = "timbreTON.json";
                break;
            case PianoInfoMgr.TOPP:
                filename = "timbreTOPP.json";
                break;
            case PianoInfoMgr.TOC:
            case PianoInfoMgr.TOQC:
                filename = "timbreTOC.json";
                break;
            case PianoInfoMgr.TOP3:
                filename = "timbreTOP3.json";
                break;
            default:
                filename = "timbreTOP.json";
                break;

        }
        // A missing asset surfaces as the IOException this method declares.
        InputStream inputStream = PianoApplication.context().getAssets().open(filename, AssetManager.ACCESS_STREAMING);
        String jsonString = FileUtils.readString(inputStream);
        // The anonymous TypeToken subclass keeps the List<TimbreCategory> element type, so Gson
        // builds TimbreCategory objects and not untyped maps.
        Type type = new TypeToken<List<TimbreCategory>>() {
        }.getType();
        List<TimbreCategory> categories = new Gson().fromJson(jsonString, type);
        PianoInfoMgr.setTimbreCategories(categories);
        return PianoInfoMgr.getTimbreCategories();
    }

    /**
     * Defers parse until subscription, and RxJava's fromCallable delivers its IOException or
     * RuntimeException as onError instead of throwing it.
     */
    public static Observable<List<TimbreCategory>> rxParse() {
        return Observable.fromCallable(TimbreParser::parse);
    }
}
