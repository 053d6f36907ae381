// Stand-in for the bottom sheets library (com.daldezo.bottomsheets), which no registry serves under that
// name: hears which option was picked.
package com.daldezo.bottomsheets.sheets.listeners;

public interface OnItemSelectedListener<T> {
    void onItemSelected(T item);
}
