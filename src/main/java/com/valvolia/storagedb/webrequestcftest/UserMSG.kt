package com.valvolia.storagedb.webrequestcftest

/**
 * Data of the factory test server's login answer; the app reads no field of it.
 */
class UserMSG
