/*
 * An empty class with no fields or methods.
 */
package com.zenverio.smartpiano.model.feedback;

public class FeedbackPlaceholder {
}
