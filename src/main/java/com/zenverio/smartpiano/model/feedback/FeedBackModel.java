/*
 * Empty model class in the feedback package, with no fields or methods.
 */
package com.zenverio.smartpiano.model.feedback;

public class FeedBackModel {
}
