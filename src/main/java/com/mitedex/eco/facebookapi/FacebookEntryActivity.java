/*
 * Registers Facebook's own activity under this package, adding no behaviour.
 */
package com.mitedex.eco.facebookapi;

import com.facebook.FacebookActivity;

public class FacebookEntryActivity extends FacebookActivity {
}
