package com.zenverio.smartpiano.widget.tone;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The JSON type of the tone asset: a list of tone categories.
 */
class ToneCategoryListType extends TypeToken<List<ToneParser.ToneCategory>> {
}
