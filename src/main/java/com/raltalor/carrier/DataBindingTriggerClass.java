/*
 * Empty class with no members; nothing shown here references it.
 */
package com.raltalor.carrier;

public class DataBindingTriggerClass {
}
