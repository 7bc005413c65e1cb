package com.valvolia.notification;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}
}
