package com.valvolia.audioplayer;

public final class R {
	private R() {
	}
}
