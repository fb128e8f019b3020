/*
 * Declares an empty class with no fields or methods.
 */
package com.prirara.freefire.new2019.adapter;

public class HistoryAdapter {
}
