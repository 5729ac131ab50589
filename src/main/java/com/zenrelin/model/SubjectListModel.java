/*
 * Declares a model class that holds no fields or methods.
 */
package com.zenrelin.model;

public class SubjectListModel {
}
