/*
 * Declares a class with no members.
 */
package com.raltalor.common.utils

class Empty
