/*
 * Declares an empty public class that has no fields or methods.
 */
package org.valnoria.justserve;

public class DataBindingTriggerClass {}
