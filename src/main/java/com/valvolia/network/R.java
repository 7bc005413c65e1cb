package com.valvolia.network;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}
}
