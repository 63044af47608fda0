/*
 * Empty marker base for items a recommend list can hold.
 */
package com.zenverio.smartpiano.model.recommend;

public abstract class RecommendBase {
}
