/*
 * Declares an empty public class in the app package, with no members.
 */
package com.lornevik.water.card;

public class DataBindingTriggerClass {
}
