package com.valvolia.downloader;

public final class R {
  private R() {}
}
