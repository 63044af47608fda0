/*
 * Declares an empty model type with no fields or methods.
 */
package com.zenverio.smartpiano.ui.mine.litesetting.model;

public class AdjustRecord {
}
