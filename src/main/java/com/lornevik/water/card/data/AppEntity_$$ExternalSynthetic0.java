/*
 * Declares an empty public class with no members, so it holds no state and no behaviour.
 */
package com.lornevik.water.card.data;

public class AppEntity_$$ExternalSynthetic0 {}
