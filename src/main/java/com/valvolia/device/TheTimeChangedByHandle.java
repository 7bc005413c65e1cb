/*
 * Callback that PhoneSystemTimeChangedReceiver invokes when the system time or time zone changes.
 */
package com.valvolia.device;

interface TheTimeChangedByHandle {
    void onTimeChanged();
}
