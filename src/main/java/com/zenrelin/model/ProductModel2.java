/*
 * Declares an empty class with no fields or methods.
 */
package com.zenrelin.model;

public class ProductModel2 {
}
