/*
 * Gson-filled holder of type, mode and id read from JSON keys of the same names. With no setters,
 * values come only from deserialization.
 */
package com.zenverio.smartpiano.recorder;

import com.google.gson.annotations.SerializedName;

public class RecorderMidiModel {

	@SerializedName("type")
	private int type;

	@SerializedName("mode")
	private int mode;

	@SerializedName("id")
	private long id;

	public long getId() {
		return id;
	}

	public int getMode() {
		return mode;
	}

	public int getType() {
		return type;
	}
}
