/*
 * Holds no fields or methods, so an instance means something only through its type.
 */
package com.zenverio.smartpiano.ui.mine.litesetting.event;

public class OnBack {
}
