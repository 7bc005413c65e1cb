package com.valvolia.cfeco;

/**
 * This is used as a place holder.
 * */
public class DataBindingTriggerClass {
}
